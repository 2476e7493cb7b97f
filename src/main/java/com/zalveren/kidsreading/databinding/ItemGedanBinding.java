/*
 * Abstract binding for one song row, holding a MusicDataBean whose setter the implementation
 * supplies; it declares no static inflate or bind helpers.
 */
package com.zalveren.kidsreading.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.data.bean.MusicDataBean;

/** Binding for R.layout.item_gedan: one song row (title, selected while it plays). */
public abstract class ItemGedanBinding extends ViewDataBinding {
  @Bindable
  protected MusicDataBean mBean;

  /**
   * Declares no views.
   */
  public ItemGedanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable MusicDataBean bean);

  @Nullable
  public MusicDataBean getBean() {
    return mBean;
  }
}
