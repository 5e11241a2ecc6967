/*
 * RecyclerView adapter that shows one product row for each entry in the given list, binding each
 * row's layout to that entry's view model through data binding. onCreateViewHolder inflates the
 * row and keeps its binding in the holder, onBindViewHolder hands the entry at that position to
 * the binding, and getItemCount reports the size of the list reference passed to the constructor.
 */
package com.zalrator.ui.orderdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.R;
import com.zalrator.databinding.RowItemProductBinding;

import java.util.ArrayList;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyViewHolder> {

    /**
     * The caller's list reference itself is kept, not a copy, so later changes to that list decide
     * what positions and counts the adapter reports.
     */
    private ArrayList<OrderDetailAdapterViewModel> itemList;
    private Context context;

    public OrderDetailAdapter(Context context, ArrayList<OrderDetailAdapterViewModel> arrayList) {
        this.itemList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; attaching
        // here would add it twice.
        RowItemProductBinding itemBinding = DataBindingUtil.inflate(LayoutInflater
                .from(context), R.layout.row_item_product, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderDetailAdapterViewModel itemViewModel = itemList.get(position);
        holder.rowItemProductBinding.setRoworderdetailVM(itemViewModel);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set a new view model on a recycled row without looking up
         * its views again.
         */
        RowItemProductBinding rowItemProductBinding;

        MyViewHolder(RowItemProductBinding rowItemProductBinding) {
            super(rowItemProductBinding.getRoot());
            this.rowItemProductBinding = rowItemProductBinding;
        }
    }

}
