/*
 * Binds the fragment_song_list layout to a SongListFragment page and a SongListViewModel, and
 * exposes its RecyclerView and the FrameLayout topBar. Unlike the other fragment bindings in this
 * package, the view-model variable is named vm, so callers use setVm and getVm. Instances come
 * from the static inflate and bind factories, each of which ends in a ViewDataBinding call that
 * receives R.layout.fragment_song_list.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.song.list.SongListFragment;
import com.zalveren.kidsreading.module.song.list.SongListViewModel;

public abstract class FragmentSongListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout topBar;

  @Bindable
  protected SongListFragment mPage;

  @Bindable
  protected SongListViewModel mVm;

  /**
   * Keeps both views; ViewDataBinding receives the component, the root and the observed field
   * count.
   */
  public FragmentSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  public abstract void setPage(@Nullable SongListFragment page);

  @Nullable
  public SongListFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable SongListViewModel vm);

  @Nullable
  public SongListViewModel getVm() {
    // Null until setVm has run.
    return mVm;
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root, if not
    // null, only supplies layout parameters.
    return ViewDataBinding.<FragmentSongListBinding>inflateInternal(inflater, R.layout.fragment_song_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongListBinding>inflateInternal(inflater, R.layout.fragment_song_list, null, false, component);
  }

  public static FragmentSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns for the fragment_song_list layout id, so view must be that
    // layout's root.
    return (FragmentSongListBinding)bind(component, view, R.layout.fragment_song_list);
  }
}
