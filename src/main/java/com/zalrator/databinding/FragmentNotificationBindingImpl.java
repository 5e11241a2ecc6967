/*
 * Connects fragment_notification to its view model. The constructor maps tagged and id-only views
 * into a nine-slot array, stores them, creates one click callback and schedules a first full pass.
 * setNotificationVM registers the model in observed slot 0, sets bit 0x1 and asks for a rebind,
 * and onFieldChange sets the same bit when the model reports a whole-object change.
 * executeBindings takes and clears the flags under the lock and acts only on bit 0x2, attaching
 * the callback to the try-again button; _internalCallbackOnClick reads the model at click time.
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
 * Binds fragment_notification. The only expression is the try-again click, which calls
 * notificationVM.onRefreshClick(). Dirty bits: 0x1 is the model, 0x2 a full refresh.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the bindings[] index the constructor casts, for example
        // R.id.loadMoreData to 6, which becomes the RelativeLayout loadMoreData; map and casts
        // must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutViews, 3);
        sViewsWithIds.put(R.id.totalNotificationCount, 4);
        sViewsWithIds.put(R.id.notificationRecyclerView, 5);
        sViewsWithIds.put(R.id.loadMoreData, 6);
        sViewsWithIds.put(R.id.networkLayout, 7);
        sViewsWithIds.put(R.id.noLayouts, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 are the root and the try-again button, found by tag; 2-8 come from
        // sViewsWithIds, so 9 slots are requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, holds the model; the cast indices below follow
        // sViewsWithIds, e.g. bindings[3] is layoutViews and bindings[2] scrollView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already found these views by their tags, so the tags are cleared;
        // setRootTag then marks the root so the binding can later be found from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full pass overwrites a pending 0x1, which drives no
                // view work of its own.
                mDirtyFlags = 0x2L;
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
        if (BR.notificationVM == variableId) {
            setNotificationVM((com.zalrator.ui.drawer.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationVM(@Nullable com.zalrator.ui.drawer.notification.NotificationViewModel NotificationVM) {
        // Moves observation to the new model in slot 0 and drops the old one; its change events
        // then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, NotificationVM);
        this.mNotificationVM = NotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationVM);
        // Schedules a pass instead of running one now, so several setter calls share one
        // executeBindings; with only 0x1 set, 0x1 & 0x2 is 0 and no listener is touched.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationVM((com.zalrator.ui.drawer.notification.NotificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationVM(com.zalrator.ui.drawer.notification.NotificationViewModel NotificationVM, int fieldId) {
        // No view reads a notificationVM property, so only fieldId 0 marks it dirty.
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
        com.zalrator.ui.drawer.notification.NotificationViewModel notificationVM = mNotificationVM;
        // The listener is fixed, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notificationVM
        com.zalrator.ui.drawer.notification.NotificationViewModel notificationVM = mNotificationVM;
        // notificationVM != null
        boolean notificationVMJavaLangObjectNull = false;



        // notificationVM.onRefreshClick()
        notificationVMJavaLangObjectNull = (notificationVM) != (null);
        // The model is looked up on each click, so a click before any model is set, or after
        // setNotificationVM(null), does nothing, and a newly set model is used without waiting for
        // a rebind.
        if (notificationVMJavaLangObjectNull) {
            notificationVM.onRefreshClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationVM
        flag 1 (0x2L): null
    flag mapping end*/
}
