/*
 * Gives typed access to the fragment_read layout for data binding. Static inflate and bind
 * factories build an instance, which exposes the record ImageView and the VisualizerView as final
 * fields. The page and view-model variables live in @Bindable fields. Their setters are abstract,
 * so a concrete subclass pushes new values into the views, while the getters here only return what
 * was stored.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.word.ReadFragment;
import com.zalveren.kidsreading.module.word.ReadViewModel;
import com.tyorikan.voicerecordingvisualizer.VisualizerView;

public abstract class FragmentReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final VisualizerView visualizer;

  @Bindable
  protected ReadFragment mPage;

  @Bindable
  protected ReadViewModel mViewModel;

  /**
   * Forwards the component, the root and the count of observed local fields to ViewDataBinding,
   * then keeps the two views so callers need no lookups.
   */
  public FragmentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecord, VisualizerView visualizer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.visualizer = visualizer;
  }

  public abstract void setPage(@Nullable ReadFragment page);

  @Nullable
  public ReadFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ReadViewModel viewModel);

  @Nullable
  public ReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method. With attachToRoot true the new views
    // are added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReadBinding>inflateInternal(inflater, R.layout.fragment_read, null, false, component);
  }

  public static FragmentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_read layout, since that layout id is what
    // bind is given.
    return (FragmentReadBinding)bind(component, view, R.layout.fragment_read);
  }
}
