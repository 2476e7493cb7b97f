/*
 * Abstract base of the generated data binding for the oral lesson list layout: it keeps the llOral
 * view and the page and view model variables, while the concrete binding supplies the setters. The
 * static inflate and bind helpers create or attach a binding through the default binding
 * component, and the getters return whatever the setters last stored.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.zalveren.kidsreading.module.oral.OralListFragment;
import com.zalveren.kidsreading.module.oral.OralListViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;

/**
 * Binding for R.layout.fragment_oral_list: llOral holds one image per lesson.
 */
public abstract class FragmentOralListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOral;

  @Bindable
  protected OralListFragment mPage;

  @Bindable
  protected OralListViewModel mViewModel;

  public FragmentOralListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOral = llOral;
  }

  public abstract void setPage(@Nullable OralListFragment page);

  @Nullable
  public OralListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable OralListViewModel viewModel);

  @Nullable
  public OralListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller adds the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOralListBinding>inflateInternal(inflater, R.layout.fragment_oral_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOralListBinding bind(@NonNull View view) {
    // Meant for the root of an inflated fragment_oral_list layout; the result is cast to this
    // type.
    return (FragmentOralListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_oral_list);
  }
}
