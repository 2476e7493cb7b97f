/*
 * Gives typed access to two recycler views and a frame layout on the home page, and holds the page
 * fragment and view model as bindable variables. The setters are abstract, so whether assigning a
 * variable triggers a rebind depends on the subclass. The getters return the stored fields, which
 * are null until set. A binding is created either through inflateInternal on fragment_home with
 * the default component, or through bind on an existing view.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.home.HomeFragment;
import com.zalveren.kidsreading.module.home.HomeViewModel;

/**
 * Binding for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wordRv;

  @NonNull
  public final RecyclerView speechRv;

  @NonNull
  public final FrameLayout nativeAdView;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views arrive in the order wordRv, speechRv, nativeAdView and are stored as final fields.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView wordRv,
      RecyclerView speechRv,
      FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordRv = wordRv;
    this.speechRv = speechRv;
    this.nativeAdView = nativeAdView;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so adding the root to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Expects a view from the fragment_home layout and casts the result of the lookup to this
    // type.
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
