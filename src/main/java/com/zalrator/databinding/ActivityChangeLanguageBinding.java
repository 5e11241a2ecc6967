/*
 * Abstract binding for the activity_change_language layout. It exposes eight views as final fields
 * and one ChangeLanguageViewModel variable. Its static inflate and bind methods all end in
 * ViewDataBinding calls with that layout id, using the default binding component when none is
 * passed. A subclass fills the view fields through the constructor and implements
 * setChangelanguageVM.
 */
package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.R;
import com.zalrator.ui.changelanguage.ChangeLanguageViewModel;

public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView arabicText;

  @NonNull
  public final AppCompatImageView checkboxArabic;

  @NonNull
  public final AppCompatImageView checkboxEnglish;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout doneSelectingLanguage;

  @NonNull
  public final AppCompatTextView englishText;

  @NonNull
  public final ImageView imgArabic;

  @NonNull
  public final ImageView imgEnglish;

  /**
   * Written by the subclass's setter and read by getChangelanguageVM; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ChangeLanguageViewModel mChangelanguageVM;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the views arrive
   * already located in the inflated layout.
   */
  protected ActivityChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView arabicText, AppCompatImageView checkboxArabic,
      AppCompatImageView checkboxEnglish, ImageView close, RelativeLayout doneSelectingLanguage,
      AppCompatTextView englishText, ImageView imgArabic, ImageView imgEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabicText = arabicText;
    this.checkboxArabic = checkboxArabic;
    this.checkboxEnglish = checkboxEnglish;
    this.close = close;
    this.doneSelectingLanguage = doneSelectingLanguage;
    this.englishText = englishText;
    this.imgArabic = imgArabic;
    this.imgEnglish = imgEnglish;
  }

  public abstract void setChangelanguageVM(@Nullable ChangeLanguageViewModel changelanguageVM);

  @Nullable
  public ChangeLanguageViewModel getChangelanguageVM() {
    return mChangelanguageVM;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_change_language instead of inflating a new one.
   */
  public static ActivityChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeLanguageBinding)bind(component, view, R.layout.activity_change_language);
  }
}
