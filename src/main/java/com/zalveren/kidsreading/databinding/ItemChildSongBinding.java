/*
 * Abstract binding for one built-in playlist row: it exposes the songNumber text view and holds
 * the playlist as a string triple in mBean, whose setter the implementation supplies. Rows are
 * created only through the three-argument inflate, which uses the default binding component.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;

import kotlin.Triple;

/** Binding for R.layout.item_child_song: a built-in playlist (name, id, cover name) and its song count. */
public abstract class ItemChildSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView songNumber;

  @Bindable
  protected Triple<String, String, String> mBean;

  /**
   * songNumber is handed in by the implementation from its mapped views; nothing in the binding
   * writes its text.
   */
  public ItemChildSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView songNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songNumber = songNumber;
  }

  public abstract void setBean(@Nullable Triple<String, String, String> bean);

  @Nullable
  public Triple<String, String, String> getBean() {
    return mBean;
  }

  @NonNull
  public static ItemChildSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemChildSongBinding>inflateInternal(inflater, R.layout.item_child_song, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
