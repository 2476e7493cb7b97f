/*
 * Declares the bean field and the abstract setter that the generated subclass implements. It also
 * offers static inflate and bind entry points that all end in ViewDataBinding with
 * R.layout.item_result. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.data.bean.WordDetail;

/**
 * Binding for R.layout.item_result.
 */
public abstract class ItemResultBinding extends ViewDataBinding {
  /**
   * The WordDetail that the row shows. setBean in the subclass writes it and getBean reads it
   * back. When it is null, the implementation shows no word and hides the tick.
   */
  @Bindable
  protected WordDetail mBean;

  public ItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean and schedules a rebind; the views are written later, in
   * executeBindings.
   */
  public abstract void setBean(@Nullable WordDetail bean);

  @Nullable
  public WordDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResultBinding>inflateInternal(inflater, R.layout.item_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ItemResultBinding>inflateInternal(inflater, R.layout.item_result, null, false, component);
  }

  public static ItemResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_result rather than inflating a new one.
    return (ItemResultBinding)bind(component, view, R.layout.item_result);
  }
}
