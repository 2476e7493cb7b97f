/*
 * Base binding for the playlist dialog with two public views, the count label and the song list,
 * and no bindable variables.
 */
package com.zalveren.kidsreading.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for R.layout.dialog_music_list: the playlist dialog's list and its size. */
public abstract class DialogMusicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView listSize;

  @NonNull
  public final RecyclerView rcLocal;

  /**
   * The subclass passes 0 observable fields and views cast from its mapped slots.
   */
  public DialogMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listSize, RecyclerView rcLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSize = listSize;
    this.rcLocal = rcLocal;
  }
}
