/*
 * Holds state shared by every screen's view model: an observable loading flag that bound layouts
 * watch, and a navigator that the owning screen must set before the model calls back into it.
 */
package com.zalrator.ui.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

public abstract class BaseViewModel<N> extends BaseObservable {

    private final ObservableBoolean mIsLoading = new ObservableBoolean(false);


    private N mNavigator;


    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }


    public void setIsLoading(boolean isLoading) {
        mIsLoading.set(isLoading);
    }


    public N getNavigator() {
        return mNavigator;
    }

    public void setNavigator(N navigator) {
        this.mNavigator = navigator;
    }
}
