package com.zalrator.ui.drawer.notification.adapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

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

    // The numbers passed to notifyPropertyChanged are the generated data-binding property ids.
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(13);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(4);
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
        notifyPropertyChanged(24);
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
        notifyPropertyChanged(98);
    }

    public void setToId(String toId) {
        this.toId = toId;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(97);
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(33);
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(14);
    }

    public void setSeen(String seen) {
        this.seen = seen;
        notifyPropertyChanged(38);
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        notifyPropertyChanged(71);
    }
}
