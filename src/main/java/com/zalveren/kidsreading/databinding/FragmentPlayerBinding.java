/*
 * Abstract base of the generated binding for the song player layout. It holds the content column,
 * the rounded cover image and the seek bar, plus three variables: vm, an add click listener and
 * the page. Subclasses implement the setters, and the getters return the protected fields. Only
 * the three-argument inflate is provided, and it goes through the default binding component.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.song.player.PlayerFragment;
import com.zalveren.kidsreading.module.song.player.PlayerVm;

/** Binding for R.layout.fragment_player: cover image, seek bar and the content column. */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final SeekBar seek;

  @Bindable
  protected PlayerVm mVm;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected PlayerFragment mPage;

  /**
   * _localFieldCount is the number of observable slots the concrete binding reserves.
   */
  public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, QMUIRadiusImageView image, SeekBar seek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.seek = seek;
  }

  public abstract void setVm(@Nullable PlayerVm vm);

  @Nullable
  public PlayerVm getVm() {
    return mVm;
  }

  /**
   * Abstract, so the concrete binding decides whether a new listener triggers a rebind.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable PlayerFragment page);

  @Nullable
  public PlayerFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
