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
    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getToId() {
        return toId;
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

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getSeen() {
        return seen;
    }

    public void setSeen(String seen) {
        this.seen = seen;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getCreatedAt() {
        return createdAt;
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
