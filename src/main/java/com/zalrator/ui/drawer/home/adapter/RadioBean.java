/*
 * Plain holder for one cancel reason. CommonUtils.orderReject labels its choices with getTitle,
 * sets status on the picked entry and clears it on the others, and reports getId and getTitle of
 * the entry whose status is true.
 */
package com.zalrator.ui.drawer.home.adapter;

/**
 * One cancel reason. status is the selection state in the reject dialog.
 */
public class RadioBean {

    private String id;
    /**
     * Defaults to false, so a newly built reason starts unselected.
     */
    private boolean status;
    private String title;
    private String createdAt;
    private String updatedAt;
    private String cancellationReasonId;
    private String languageId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The timestamps and the two ids below have setters but no getters in this class.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCancellationReasonId(String cancellationReasonId) {
        this.cancellationReasonId = cancellationReasonId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }
}
