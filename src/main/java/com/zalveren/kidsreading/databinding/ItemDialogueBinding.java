/*
 * Abstract binding for one line of a dialogue, carrying the Dialogue bean under the viewModel
 * variable; the implementation places and styles the line from it. The inflate overloads and bind
 * use the default component, the one-argument inflate creating a detached view.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zalveren.kidsreading.data.bean.Dialogue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;

/**
 * Binding for R.layout.item_dialogue: one line of a dialogue, on its speaker's side.
 */
public abstract class ItemDialogueBinding extends ViewDataBinding {
  @Bindable
  protected Dialogue mViewModel;

  /**
   * No views are exposed; the implementation takes the row and text from its own mapped slots.
   */
  public ItemDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Dialogue viewModel);

  @Nullable
  public Dialogue getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDialogueBinding>inflateInternal(inflater, R.layout.item_dialogue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from item_dialogue instead of inflating a new one.
   */
  public static ItemDialogueBinding bind(@NonNull View view) {
    return (ItemDialogueBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialogue);
  }
}
