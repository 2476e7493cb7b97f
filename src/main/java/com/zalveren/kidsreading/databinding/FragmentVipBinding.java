/*
 * Binds the fragment_vip layout and exposes a NestedScrollView, the RecyclerView rvPrice and two
 * TextViews, tvAppPrivacy and tvRecheck. It also holds @Bindable VipFragment page and VipViewModel
 * references. The static inflate overloads create the views from the layout, and bind wraps an
 * existing root. Both reach ViewDataBinding with R.layout.fragment_vip, and the constructor fixes
 * every view field.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.vip.VipFragment;
import com.zalveren.kidsreading.module.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final TextView tvRecheck;

  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * Stores the four views as final fields after ViewDataBinding has taken the component, the root
   * and the observed field count.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nsv, RecyclerView rvPrice, TextView tvAppPrivacy, TextView tvRecheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsv = nsv;
    this.rvPrice = rvPrice;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvRecheck = tvRecheck;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  /**
   * This setter is abstract, so a concrete subclass defines how a new view model reaches the
   * views; getViewModel reads mViewModel.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False leaves it detached, with root used
    // only for layout parameters.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_vip, the layout id handed to bind.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
