/*
 * Callbacks for taps on a row's root and its track control, each given that row's view model.
 */
package com.zalrator.ui.drawer.order.adapter;

public interface OrderAdapterNavigator {

    void onRootClick(OrderAdapterViewModel listViewModel);

    void onTrackClick(OrderAdapterViewModel listViewModel);

}
