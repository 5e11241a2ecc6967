/*
 * Observable model for one notification row. Each setter writes its field and then calls
 * notifyPropertyChanged with the matching BR id, so any view bound to that property is told to
 * refresh. Only subject, message and updatedAt have @Bindable getters. The other values are stored
 * and announced, but this class exposes no way to read them back.
 */
package com.zalrator.ui.drawer.notification.adapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalrator.BR;

/**
 * Model for one row of the notification list. Every value is kept as a String exactly as set;
 * updatedAt arrives already formatted for display.
 */
public class NotificationAdapterViewModel extends BaseObservable {

    private String id;
    private String orderId;
    private String itemId;
    private String fromId;
    private String toId;
    private String subject;
    private String message;
    private String status;
    private String state;
    private String seen;
    private String createdAt;
    private String updatedAt;

    public void setId(String id) {
        this.id = id;
        // There is no equality check, so setting the same value again still sends a change notice.
        notifyPropertyChanged(BR.id);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
        notifyPropertyChanged(BR.itemId);
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
        notifyPropertyChanged(BR.fromId);
    }

    public void setToId(String toId) {
        this.toId = toId;
        notifyPropertyChanged(BR.toId);
    }

    @Bindable
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        // The field is written before the notice, so a listener that calls getSubject sees the new
        // text.
        this.subject = subject;
        notifyPropertyChanged(BR.subject);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    public void setSeen(String seen) {
        this.seen = seen;
        notifyPropertyChanged(BR.seen);
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        notifyPropertyChanged(BR.createdAt);
    }

    @Bindable
    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        notifyPropertyChanged(BR.updatedAt);
    }
}
