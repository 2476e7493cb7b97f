/*
 * Base binding for the tip dialog: it exposes the content TextView as a field and holds one
 * bindable title. Its inflate and bind overloads all end in ViewDataBinding with the dialog_tip
 * layout id, passing the default component when none is given.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;

/**
 * Binding for R.layout.dialog_tip.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Set only through the subclass's setTitle; getTitle returns it as stored.
   */
  @Bindable
  protected String mTitle;

  public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    // The subclass hands in tvContent cast from its mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }

  public static DialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is of another layout.
    return (DialogTipBinding)bind(component, view, R.layout.dialog_tip);
  }
}
