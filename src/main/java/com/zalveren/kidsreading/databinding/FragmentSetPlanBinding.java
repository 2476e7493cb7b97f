/*
 * Binds the fragment_set_plan layout to a SetPlanFragment page and a SetPlanViewModel, and exposes
 * its EditText as wordNumber. Instances come from the static inflate overloads, which inflate the
 * layout, or from bind, which wraps an already inflated root. Each shorter overload fills in
 * DataBindingUtil's default component and delegates to a longer one.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.plan.set.SetPlanFragment;
import com.zalveren.kidsreading.module.plan.set.SetPlanViewModel;

public abstract class FragmentSetPlanBinding extends ViewDataBinding {
  @NonNull
  public final EditText wordNumber;

  @Bindable
  protected SetPlanFragment mPage;

  @Bindable
  protected SetPlanViewModel mViewModel;

  /**
   * wordNumber is final and set once here; the superclass keeps the component and the root.
   */
  public FragmentSetPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText wordNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordNumber = wordNumber;
  }

  public abstract void setPage(@Nullable SetPlanFragment page);

  @Nullable
  public SetPlanFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SetPlanViewModel viewModel);

  @Nullable
  public SetPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add binding.getRoot() to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPlanBinding>inflateInternal(inflater, R.layout.fragment_set_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so LayoutInflater has no parent from which to create layout parameters
    // for the root view.
    return ViewDataBinding.<FragmentSetPlanBinding>inflateInternal(inflater, R.layout.fragment_set_plan, null, false, component);
  }

  public static FragmentSetPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetPlanBinding)bind(component, view, R.layout.fragment_set_plan);
  }
}
