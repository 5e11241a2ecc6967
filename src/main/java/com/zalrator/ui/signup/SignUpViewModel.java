/*
 * Sign-up view model with no logic of its own; setNavigator and getNavigator come from
 * BaseViewModel.
 */
package com.zalrator.ui.signup;

import com.zalrator.ui.base.BaseViewModel;

public class SignUpViewModel extends BaseViewModel<SignUpNavigator> {


}
