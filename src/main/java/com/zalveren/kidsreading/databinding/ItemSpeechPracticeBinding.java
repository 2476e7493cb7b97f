/*
 * Abstract binding for a row whose only variable is an image id, set through the subclass's
 * setImgId. Both inflate and bind go through ViewDataBinding with DataBindingUtil's default
 * component.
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
 * Binding for R.layout.item_speech_practice (one row; the item comes in as imgId).
 */
public abstract class ItemSpeechPracticeBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null before a row has been bound.
   */
  @Bindable
  protected Integer mImgId;

  public ItemSpeechPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgId(@Nullable Integer imgId);

  @Nullable
  public Integer getImgId() {
    return mImgId;
  }

  @NonNull
  public static ItemSpeechPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the three-argument inflate exists, so callers always choose the parent and attachToRoot
    // themselves.
    return ViewDataBinding.<ItemSpeechPracticeBinding>inflateInternal(inflater, R.layout.item_speech_practice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpeechPracticeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_speech_practice.
    return (ItemSpeechPracticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_speech_practice);
  }
}
