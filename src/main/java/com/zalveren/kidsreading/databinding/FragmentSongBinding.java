/*
 * Holds the views and variables of the fragment_song layout: a RecyclerView field, plus @Bindable
 * page and view-model references of type SongFragment and SongViewModel. Callers get an instance
 * through inflate, for a fresh view tree, or through bind, for a view already inflated from that
 * layout. They then hand over the page and view model through the abstract setters.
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
import com.zalveren.kidsreading.module.song.SongFragment;
import com.zalveren.kidsreading.module.song.SongViewModel;

public abstract class FragmentSongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SongFragment mPage;

  @Bindable
  protected SongViewModel mViewModel;

  public FragmentSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The recyclerView reference is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable SongFragment page);

  @Nullable
  public SongFragment getPage() {
    return mPage;
  }

  /**
   * This setter is abstract, so a concrete subclass defines how the view model reaches the views;
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable SongViewModel viewModel);

  @Nullable
  public SongViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload equivalent to the deprecated four-argument
    // one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongBinding>inflateInternal(inflater, R.layout.fragment_song, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongBinding>inflateInternal(inflater, R.layout.fragment_song, null, false, component);
  }

  public static FragmentSongBinding bind(@NonNull View view) {
    // view must be the root of a fragment_song layout for the cast in the next method to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongBinding)bind(component, view, R.layout.fragment_song);
  }
}
