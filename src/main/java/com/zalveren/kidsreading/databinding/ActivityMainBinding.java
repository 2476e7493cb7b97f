/*
 * Base binding for the main activity layout: it exposes the content container and four tab
 * TextViews as final fields and holds two bindable variables, page and viewModel. Creation goes
 * through inflate or bind, which pass the layout id to ViewDataBinding, and the concrete subclass
 * supplies the setters.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.main.MainActivity;
import com.zalveren.kidsreading.module.main.MainViewModel;

/**
 * Binding for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabSong;

  @NonNull
  public final TextView tabPlan;

  @NonNull
  public final TextView tabMine;

  @Bindable
  protected MainActivity mPage;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer,
      TextView tabHome,
      TextView tabSong,
      TextView tabPlan,
      TextView tabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.tabHome = tabHome;
    this.tabSong = tabSong;
    this.tabPlan = tabPlan;
    this.tabMine = tabMine;
  }

  /**
   * Abstract: the subclass decides whether setting page triggers a rebind.
   */
  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root view to its window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The cast fails with ClassCastException when the view was bound to another layout's binding.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
