/*
 * Abstract binding for one dialogue-choice button, holding its index and the LiveData of the
 * chosen index; the implementation compares the two to decide selection. The static inflate and
 * bind methods create or attach the binding for the item_dialog layout with the default component.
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
import androidx.lifecycle.LiveData;

import com.zalveren.kidsreading.R;

/**
 * Binding for R.layout.item_dialog: the button that chooses one dialogue of a lesson, selected while
 * currentModel (the chosen index) is its index.
 */
public abstract class ItemDialogBinding extends ViewDataBinding {
  @Bindable
  protected Integer mIndex;

  /**
   * Kept as LiveData rather than a plain value so the implementation can observe it and reselect
   * the button when the choice moves; no getter is declared for it.
   */
  @Bindable
  protected LiveData<Integer> mCurrentModel;

  /**
   * Declares no views; the implementation reads its button from the mapped root.
   */
  public ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setCurrentModel(@Nullable LiveData<Integer> currentModel);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    return (ItemDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog);
  }
}
