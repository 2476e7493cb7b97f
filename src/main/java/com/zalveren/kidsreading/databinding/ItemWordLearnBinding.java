/*
 * Abstract binding for a row whose only variable is an image name, set through the subclass's
 * setImgName. Inflating and binding both use DataBindingUtil's default component with
 * R.layout.item_word_learn.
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

/**
 * Binding for R.layout.item_word_learn (one row; the item comes in as imgName).
 */
public abstract class ItemWordLearnBinding extends ViewDataBinding {
  /**
   * Null until the adapter binds a row.
   */
  @Bindable
  protected String mImgName;

  public ItemWordLearnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgName(@Nullable String imgName);

  @Nullable
  public String getImgName() {
    return mImgName;
  }

  @NonNull
  public static ItemWordLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers pass the parent and attachToRoot; there is no overload that defaults them.
    return ViewDataBinding.<ItemWordLearnBinding>inflateInternal(inflater, R.layout.item_word_learn, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWordLearnBinding bind(@NonNull View view) {
    return (ItemWordLearnBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_word_learn);
  }
}
