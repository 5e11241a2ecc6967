/*
 * Binds each NotificationAdapterViewModel in the given list to one data-bound notification row in
 * a RecyclerView. The list is kept by reference, so the item count and bound rows follow that list
 * as it stands whenever RecyclerView asks.
 */
package com.zalrator.ui.drawer.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.R;
import com.zalrator.databinding.ItemNotificationBinding;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<NotificationAdapterViewModel> notificationList;

    public NotificationAdapter(Context mContext, ArrayList<NotificationAdapterViewModel> notificationList) {
        this.mContext = mContext;
        this.notificationList = notificationList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout parameters, but attachToParent is false
        // because RecyclerView adds the row view itself.
        ItemNotificationBinding itemNotificationBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.item_notification,
                viewGroup,
                false
        );
        return new ViewHolder(itemNotificationBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        NotificationAdapterViewModel rowNotificationAdapterViewModel = notificationList.get(i);
        // Setting the binding variable lets the row layout read this position's fields; no other
        // view state is touched on rebind.
        viewHolder.itemNotificationBinding.setRownotificationVM(rowNotificationAdapterViewModel);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemNotificationBinding itemNotificationBinding;

        /**
         * Keeps the binding so onBindViewHolder can set the variable without looking views up
         * again.
         */
        ViewHolder(ItemNotificationBinding itemNotificationBinding) {
            super(itemNotificationBinding.getRoot());
            this.itemNotificationBinding = itemNotificationBinding;
        }
    }
}
