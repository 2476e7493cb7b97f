/*
 * Gives typed access to the fragment_vowel layout, whose two RecyclerViews are exposed as rvVowel1
 * and rvVowel2, and holds @Bindable VowelFragment page and VowelViewModel references. Creation
 * goes through the static factories: inflate builds new views from the layout, and bind wraps a
 * view inflated earlier. The overloads without a component argument pass DataBindingUtil's default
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.phonetic.VowelFragment;
import com.zalveren.kidsreading.module.phonetic.VowelViewModel;

public abstract class FragmentVowelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVowel1;

  @NonNull
  public final RecyclerView rvVowel2;

  @Bindable
  protected VowelFragment mPage;

  @Bindable
  protected VowelViewModel mViewModel;

  /**
   * Both RecyclerView references are set once; the superclass records the component, the root and
   * the observed field count.
   */
  public FragmentVowelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVowel1, RecyclerView rvVowel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVowel1 = rvVowel1;
    this.rvVowel2 = rvVowel2;
  }

  public abstract void setPage(@Nullable VowelFragment page);

  @Nullable
  public VowelFragment getPage() {
    // Null before any setPage call.
    return mPage;
  }

  public abstract void setViewModel(@Nullable VowelViewModel viewModel);

  @Nullable
  public VowelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVowelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views become children of root; with a null root nothing
    // is attached.
    return ViewDataBinding.<FragmentVowelBinding>inflateInternal(inflater, R.layout.fragment_vowel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVowelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVowelBinding>inflateInternal(inflater, R.layout.fragment_vowel, null, false, component);
  }

  public static FragmentVowelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVowelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_vowel for this cast to hold.
    return (FragmentVowelBinding)bind(component, view, R.layout.fragment_vowel);
  }
}
