/*
 * Shows home rows in a RecyclerView. Each row's item_home layout is inflated through data binding,
 * and binding a position only sets that row's HomeAdapterViewModel on it. All row text and clicks
 * then come from the layout bound to that model.
 */
package com.zalrator.ui.drawer.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.R;
import com.zalrator.databinding.ItemHomeBinding;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
    private Context context;
    /**
     * The list from the constructor is kept, not copied. Changes the caller makes to it reach the
     * screen only after a notify call on this adapter, and getItemCount reads its size live.
     */
    private ArrayList<HomeAdapterViewModel> notificationList;

    public HomeAdapter(Context context, ArrayList<HomeAdapterViewModel> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }


    @Override
    public HomeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemHomeBinding itemHomeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home, parent, false);
        return new MyViewHolder(itemHomeBinding);
    }

    @Override
    public void onBindViewHolder(HomeAdapter.MyViewHolder holder, int position) {
        HomeAdapterViewModel viewModel = notificationList.get(position);
        holder.itemHomeBinding.setRowHomeVM(viewModel);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemHomeBinding itemHomeBinding;

        MyViewHolder(ItemHomeBinding itemHomeBinding) {
            super(itemHomeBinding.getRoot());
            this.itemHomeBinding = itemHomeBinding;
        }
    }
}
