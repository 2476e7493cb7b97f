/*
 * Inflates or binds R.layout.fragment_detail and keeps its two variables, the page and its view
 * model. The setters are abstract, so storing a value and refreshing the bound expressions happen
 * in the generated subclass. The getters only read the protected fields that subclass writes. The
 * inflate overloads reach ViewDataBinding.inflateInternal through DataBindingUtil's default
 * component, as the other layout bindings do.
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
import com.zalveren.kidsreading.module.word.DetailFragment;
import com.zalveren.kidsreading.module.word.DetailViewModel;

/**
 * Binding for R.layout.fragment_detail. It exposes no views; the Impl binds texts and clicks.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setPage, so getPage returns null until a page has been set.
   */
  @Bindable
  protected DetailFragment mPage;

  /**
   * Same for the view model: null until setViewModel runs.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters take null, which clears the variable for the bound expressions.
   */
  public abstract void setPage(@Nullable DetailFragment page);

  @Nullable
  public DetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No parent and attachToRoot false, via the component overload.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root joins root; the binding is returned either way.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_detail, such as the fragment's root view.
   */
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException for a view whose binding is not a FragmentDetailBinding.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
