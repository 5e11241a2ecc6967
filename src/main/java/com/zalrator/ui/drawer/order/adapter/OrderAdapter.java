/*
 * Shows a list of orders in a RecyclerView, using one of two row layouts for the whole list. Which
 * layout is used depends on the type string passed to the constructor. When type equals
 * "non-complete", ignoring case, every row uses the current-order binding; otherwise every row
 * uses the other binding. onCreateViewHolder and onBindViewHolder must make the same choice,
 * because each ViewHolder fills only the binding field for the constructor it was built with.
 * Binding a row sets its view model and writes a formatted order date into the row.
 */
package com.zalrator.ui.drawer.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.R;
import com.zalrator.databinding.ItemMyCurrentOrderBinding;
import com.zalrator.databinding.ItemMyorderBinding;
import com.zalrator.utils.Utils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderAdapterViewModel> orderList;
    /**
     * Read on every create and bind call, so a null type throws there. The value fixes a single
     * layout for all rows.
     */
    private String type;

    public OrderAdapter(Context mContext, List<OrderAdapterViewModel> orderList, String type) {
        this.mContext = mContext;
        this.orderList = orderList;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so rows never mix layouts within one adapter.
        if (type.equalsIgnoreCase("non-complete")){
            ItemMyCurrentOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_my_current_order, parent, false);
            return new ViewHolder(binding);
        }else{
            ItemMyorderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_myorder, parent, false);
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This test must match the one in onCreateViewHolder. Otherwise the binding field used
        // here is null in the holder, and the bind throws.
        if (type.equalsIgnoreCase("non-complete")){
            OrderAdapterViewModel model = orderList.get(position);
            holder.itemMyCurrentOrderBinding.setRoworderVM(model);
            // The date text comes from Utils.getDeliveryDateTime, using the model's raw date and
            // the adapter's context, rather than from the bound view model alone.
            holder.itemMyCurrentOrderBinding.tvOrderDate.setText(Utils.getDeliveryDateTime(
                    orderList.get(position).getDate(), mContext));
        }else{
            OrderAdapterViewModel model = orderList.get(position);
            holder.itemMyorderBinding.setRoworderVM(model);
            holder.itemMyorderBinding.tvOrderDate.setText(Utils.getDeliveryDateTime(
                    orderList.get(position).getDate(), mContext));
        }
    }

    @Override
    public int getItemCount() {
        // The caller's list is kept by reference, so this count follows any later changes to that
        // same list.
        return orderList.size();
    }

    /**
     * Only one of the two binding fields is non-null, depending on which constructor built the
     * holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMyorderBinding itemMyorderBinding;
        ItemMyCurrentOrderBinding itemMyCurrentOrderBinding;

        ViewHolder(ItemMyorderBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());
            itemMyorderBinding = itemLayoutBinding;
        }

        ViewHolder(ItemMyCurrentOrderBinding itemMyCurrentOrderBinding) {
            super(itemMyCurrentOrderBinding.getRoot());
            this.itemMyCurrentOrderBinding = itemMyCurrentOrderBinding;
        }
    }

}
