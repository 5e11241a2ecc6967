/*
 * Binds fragment_order to an order view model and a list adapter. The constructor maps five tagged
 * views and seven id-only views into a twelve-slot array, stores them, builds three click
 * callbacks and schedules a full pass. setOrderVM registers the model in slot 0 and sets 0x1,
 * setAdapter sets 0x2, and both request a rebind. executeBindings clears the flags under the lock,
 * attaches the listeners on 0x4 and reapplies the adapter on 0x2 or 0x4. _internalCallbackOnClick
 * reads the model at click time and calls the handler for the tapped view.
 */
package com.zalrator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.generated.callback.OnClickListener;

/**
 * Binds fragment_order: the adapter goes to rvDeliveredOrder, the two tab cards call
 * orderVM.onCurrentClick() / onHistoryClick(), and the try-again button orderVM.onRefreshClick().
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a bindings[] index cast in the constructor, for example R.id.noLayouts
        // to 10 and R.id.networkLayout to 11; map and casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentOrdertxt, 5);
        sViewsWithIds.put(R.id.historyOrdertxt, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.layoutViews, 8);
        sViewsWithIds.put(R.id.loadMoreData, 9);
        sViewsWithIds.put(R.id.noLayouts, 10);
        sViewsWithIds.put(R.id.networkLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0-4 are the tagged views (root, two tab cards, list, try-again button); 5-11 come
        // from sViewsWithIds, so 12 slots are requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot counts: 1 observed model. The cast order follows the superclass parameters, not
        // slot order, so networkLayout takes bindings[11] and noLayouts bindings[10].
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        // The cards and the list are superclass fields, so their tags are cleared through them
        // once super() has stored them.
        this.currentOrdercard.setTag(null);
        this.historyOrdercard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rvDeliveredOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Runs after all three callbacks exist, because the first full pass attaches them; ids 1,
        // 2 and 3 match the cases in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already triggers both blocks in
                // executeBindings, so pending 0x1 or 0x2 bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.orderVM == variableId) {
            setOrderVM((com.zalrator.ui.drawer.order.OrderViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderVM(@Nullable com.zalrator.ui.drawer.order.OrderViewModel OrderVM) {
        // Moves observation to the new model in slot 0 and drops the old one; null just
        // unregisters.
        updateRegistration(0, OrderVM);
        this.mOrderVM = OrderVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderVM);
        super.requestRebind();
    }
    /**
     * The adapter is not registered for change notifications. Only assigning a new adapter marks
     * flag 1 and triggers a rebind.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderVM((com.zalrator.ui.drawer.order.OrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderVM(com.zalrator.ui.drawer.order.OrderViewModel OrderVM, int fieldId) {
        // Only a whole-object change (BR._all) counts; any single-property event returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one pass applies a single adapter value even if a setter runs meanwhile.
        com.zalrator.ui.drawer.order.OrderViewModel orderVM = mOrderVM;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // Listeners are fixed, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.currentOrdercard.setOnClickListener(mCallback1);
            this.historyOrdercard.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        // 0x6 means the adapter was replaced (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setAdapter on a bound screen leaves flags at 0x2; 0x2 & 0x4 is 0, so
            // listeners stay as they are, while 0x2 & 0x6 is 0x2, so the adapter is reapplied.
            this.rvDeliveredOrder.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // orderVM != null
                boolean orderVMJavaLangObjectNull = false;
                // orderVM
                com.zalrator.ui.drawer.order.OrderViewModel orderVM = mOrderVM;


                // mOrderVM is read at click time, so taps before setOrderVM or after
                // setOrderVM(null) are ignored, and a new model takes effect without a rebind.
                orderVMJavaLangObjectNull = (orderVM) != (null);
                if (orderVMJavaLangObjectNull) {


                    orderVM.onCurrentClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // orderVM != null
                boolean orderVMJavaLangObjectNull = false;
                // orderVM
                com.zalrator.ui.drawer.order.OrderViewModel orderVM = mOrderVM;


                orderVMJavaLangObjectNull = (orderVM) != (null);
                if (orderVMJavaLangObjectNull) {


                    orderVM.onHistoryClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // orderVM != null
                boolean orderVMJavaLangObjectNull = false;
                // orderVM
                com.zalrator.ui.drawer.order.OrderViewModel orderVM = mOrderVM;


                orderVMJavaLangObjectNull = (orderVM) != (null);
                if (orderVMJavaLangObjectNull) {


                    orderVM.onRefreshClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderVM
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
