/*
 * Abstract binding for one letter tile holding a Letter bean. Its static helpers all end in
 * ViewDataBinding.inflateInternal or bind for item_letter: the non-deprecated ones pass the
 * default component to the deprecated overloads that take an explicit component. The one-argument
 * inflate yields a detached view with no parent.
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
import com.zalveren.kidsreading.data.bean.Letter;

/**
 * Binding for R.layout.item_letter: one letter tile.
 */
public abstract class ItemLetterBinding extends ViewDataBinding {
  @Bindable
  protected Letter mBean;

  /**
   * No views are exposed; _localFieldCount tells the base class how many observable slots the
   * implementation uses.
   */
  public ItemLetterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable Letter bean);

  @Nullable
  public Letter getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, which passes a null root and false, so the
    // tile is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLetterBinding>inflateInternal(inflater, R.layout.item_letter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemLetterBinding>inflateInternal(inflater, R.layout.item_letter, null, false, component);
  }

  public static ItemLetterBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException for a view whose binding is not a ItemLetterBinding.
    return (ItemLetterBinding)bind(component, view, R.layout.item_letter);
  }
}
