/*
 * Abstract binding for one phonetic row, holding the Phonetic bean whose setter the implementation
 * supplies. Only the three-argument inflate and a bind for an existing view are offered, both with
 * the default component.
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

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.data.bean.Phonetic;

/**
 * Binding for R.layout.item_phonetic (one row; the item comes in as bean).
 */
public abstract class ItemPhoneticBinding extends ViewDataBinding {
  @Bindable
  protected Phonetic mBean;

  /**
   * Declares no views; the implementation maps its own text view and registers no observable
   * fields.
   */
  public ItemPhoneticBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Phonetic bean);

  @Nullable
  public Phonetic getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPhoneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPhoneticBinding>inflateInternal(inflater, R.layout.item_phonetic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPhoneticBinding bind(@NonNull View view) {
    // Used for a view already inflated from item_phonetic, returning its binding rather than
    // inflating again.
    return (ItemPhoneticBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_phonetic);
  }
}
