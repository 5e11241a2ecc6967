/*
 * Binds the home fragment layout: it puts the adapter supplied through setAdapter into the
 * notification RecyclerView and wires the try-again button to the view model's onRefreshClick. The
 * setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and touches only the views whose bits are set. Bit 0x4 marks a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll, so the first pass sets both the
 * adapter and the listener.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for slots 3 to 13; slots 0 to 2 (the root, the RecyclerView and the button) are located
     * by layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.ListingLayout, 4);
        sViewsWithIds.put(R.id.counLay, 5);
        sViewsWithIds.put(R.id.totalNotificationCount, 6);
        sViewsWithIds.put(R.id.noOrderLay, 7);
        sViewsWithIds.put(R.id.networkLayout, 8);
        sViewsWithIds.put(R.id.nextlayout, 9);
        sViewsWithIds.put(R.id.noNotificationLayout, 10);
        sViewsWithIds.put(R.id.loadMoreData, 11);
        sViewsWithIds.put(R.id.textView1, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings fills 14 slots, one per bound view.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: only the view model is registered; the adapter is a plain field with
        // no change tracking.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views located by tag have their tags cleared.
        this.notificationRecyclerView.setTag(null);
        this.tryAgainButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x4, so the first pass binds the adapter and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.homeVM == variableId) {
            setHomeVM((com.zalrator.ui.drawer.home.HomeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeVM(@Nullable com.zalrator.ui.drawer.home.HomeViewModel HomeVM) {
        // Registers the model in observer slot 0 so that onFieldChange receives its notifications;
        // bit 0x1 alone matches neither mask in executeBindings (0x6, 0x4), so it updates no view.
        updateRegistration(0, HomeVM);
        this.mHomeVM = HomeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeVM);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Stored with no observer registration; bit 0x2 makes the next pass give this adapter, or
        // null, to the RecyclerView.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVM((com.zalrator.ui.drawer.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVM(com.zalrator.ui.drawer.home.HomeViewModel HomeVM, int fieldId) {
        // Only BR._all is handled; a notification for a single named property returns false and
        // requests no rebind.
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
        // Takes and clears the bits in one locked step, so updates made during binding set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrator.ui.drawer.home.HomeViewModel homeVM = mHomeVM;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x6 runs on an adapter change (0x2) or on a full refresh (0x4); for example, setAdapter
        // alone gives 0x2 and resets only the RecyclerView's adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.notificationRecyclerView.setAdapter(adapter);
        }
        // The listener is attached only on a full refresh; it reads mHomeVM at click time, so
        // replacing the model needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tryAgainButton.setOnClickListener(mCallback29);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeVM
        com.zalrator.ui.drawer.home.HomeViewModel homeVM = mHomeVM;
        // homeVM != null
        boolean homeVMJavaLangObjectNull = false;



        // homeVM.onRefreshClick()
        homeVMJavaLangObjectNull = (homeVM) != (null);
        // There is only one listener (source id 1), so sourceId is not checked; with no model set,
        // the click does nothing.
        if (homeVMJavaLangObjectNull) {
            homeVM.onRefreshClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVM
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
