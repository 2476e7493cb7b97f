/*
 * Describes the consonant page layout: one recycler view and two bindable variables, the page
 * fragment and its view model. The getters return the protected fields, and the setters are left
 * to a subclass, which decides whether setting a variable schedules a rebind. The static methods
 * create the binding from the fragment_consonant layout with the default component, either by
 * inflating it or by binding an existing view.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.phonetic.ConsonantFragment;
import com.zalveren.kidsreading.module.phonetic.ConsonantViewModel;

/**
 * Binding for R.layout.fragment_consonant.
 */
public abstract class FragmentConsonantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConsonant;

  @Bindable
  protected ConsonantFragment mPage;

  @Bindable
  protected ConsonantViewModel mViewModel;

  /**
   * The caller passes in the recycler view already resolved from the layout; the superclass
   * receives the count of observable slots.
   */
  public FragmentConsonantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvConsonant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConsonant = rvConsonant;
  }

  public abstract void setPage(@Nullable ConsonantFragment page);

  @Nullable
  public ConsonantFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ConsonantViewModel viewModel);

  @Nullable
  public ConsonantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConsonantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsonantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentConsonantBinding>inflateInternal(inflater, R.layout.fragment_consonant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConsonantBinding bind(@NonNull View view) {
    return (FragmentConsonantBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_consonant);
  }
}
