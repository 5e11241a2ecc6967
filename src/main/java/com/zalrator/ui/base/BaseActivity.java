/*
 * Base screen that inflates a data-binding layout, binds a view model to it and offers two ways to
 * ask for runtime permissions, each ending in an overridable hook. Subclasses supply the layout,
 * the binding variable id and the view model, and all three are read during onCreate.
 * checkRequiredPermission requests only the missing permissions under request code 111, and
 * onRequestPermissionsResult routes that code to a granted or a denied hook. checkPermission does
 * the same through RxPermissions with its own pair of hooks.
 */
package com.zalrator.ui.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity implements BaseFragment.Callback {


    private T mViewDataBinding;

    private V mViewModel;

    private String[] requiredPermissions;

    /**
     * Binding happens here, so getViewModel and getLayoutId must already work when a subclass
     * calls super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requiredPermissions = null;
        performDataBinding();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    public void setFont(String fontType) {

    }


    public void checkRequiredPermission(String[] permissions) {
        requiredPermissions = permissions;
        checkPermissions(permissions);
    }


    /**
     * Before API 23, or with a null array, permissions count as granted at install and the
     * no-request hook runs at once. Example: with camera granted and storage missing, only storage
     * is requested.
     */
    private void checkPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null) {
            List<String> permissionsToRequest = new ArrayList<>();

            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(permission);
                }
            }

            if (!permissionsToRequest.isEmpty()) {
                // The dialog result comes back through onRequestPermissionsResult with this same
                // code 111.
                ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 111);
            } else {
                invokedWhenNoOrAlreadyPermissionGranted();
            }
        } else {
            invokedWhenNoOrAlreadyPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code reach only the superclass.
        if (requestCode == 111 && hasAllPermissionsGranted(grantResults)) {
            allPermissionsGranted();
        } else if (requestCode == 111) {
            invokedWhenDeniedWithResult(grantResults);
        }

    }

    private void allPermissionsGranted() {
        invokedWhenPermissionGranted();
    }


    /**
     * True when no entry is denied. An empty array, from a cancelled request, grants nothing.
     */
    public boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // Example: {GRANTED, DENIED} returns false at the second entry, and {GRANTED, GRANTED}
        // returns true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }


    /**
     * The hooks are empty by default; subclasses override the ones they need.
     */
    protected void invokedWhenPermissionGranted() {
    }

    protected void invokedWhenNoOrAlreadyPermissionGranted() {
    }

    protected void invokedWhenDeniedWithResult(int[] grantResults) {
    }

    /**
     * A focused view is needed for its window token; with nothing focused, the keyboard is left as
     * it is.
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public abstract int getBindingVariable();

    @LayoutRes
    public abstract int getLayoutId();


    public abstract V getViewModel();

    private void performDataBinding() {
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // A model that is already set is kept, so getViewModel is asked only when none is held.
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
        // Evaluates the pending bindings immediately instead of on the next frame.
        mViewDataBinding.executePendingBindings();
    }

    /**
     * RxPermissions reports one granted flag for the whole set, so a single denial sends the
     * result to rxPermissionDenied.
     */
    public void checkPermission(Context mContext, final String... permiss) {
        RxPermissions.getInstance(mContext)
                .request(permiss)
                .subscribe(
                        (@NonNull Boolean granted) -> {
                            if (granted) {
                                rxPermissionGranted();
                            } else {

                                rxPermissionDenied();
                            }
                        }
                );

    }

    protected void rxPermissionDenied() {
    }

    protected void rxPermissionGranted() {
    }
}
