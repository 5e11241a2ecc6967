/*
 * Callbacks for a home row's taps, each receiving the row model that was tapped.
 */
package com.zalrator.ui.drawer.home.adapter;

public interface HomeAdapterNavigator {

    void onDeclineClick(HomeAdapterViewModel viewModel);

    void onAcceptClick(HomeAdapterViewModel viewModel);

    void onRootClick(HomeAdapterViewModel viewModel);

}
