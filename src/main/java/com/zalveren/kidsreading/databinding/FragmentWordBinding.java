/*
 * Binds the fragment_word layout, whose LinearLayout is exposed as llWord, to a WordFragment page
 * and a WordViewModel held in @Bindable fields. Callers build an instance with the static inflate
 * overloads, or wrap an existing root with bind. They then pass the page and view model to the
 * abstract setters. The getters return those references, or null before they are set.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.word.WordFragment;
import com.zalveren.kidsreading.module.word.WordViewModel;

public abstract class FragmentWordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWord;

  @Bindable
  protected WordFragment mPage;

  @Bindable
  protected WordViewModel mViewModel;

  /**
   * llWord is final, so the binding always refers to the LinearLayout it was built with.
   */
  public FragmentWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWord = llWord;
  }

  public abstract void setPage(@Nullable WordFragment page);

  @Nullable
  public WordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WordViewModel viewModel);

  @Nullable
  public WordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload behaves like the deprecated four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may still be non-null; in that case it only supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<FragmentWordBinding>inflateInternal(inflater, R.layout.fragment_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordBinding>inflateInternal(inflater, R.layout.fragment_word, null, false, component);
  }

  public static FragmentWordBinding bind(@NonNull View view) {
    // The default component is passed through, and view must be the root of a fragment_word layout
    // for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordBinding)bind(component, view, R.layout.fragment_word);
  }
}
