/*
 * Inflates R.layout.dialog_open_vip, or binds an already inflated copy of it, and hands out its
 * three views as final fields. The short inflate overloads fill in DataBindingUtil's default
 * component and pass down to the deprecated ones. Those end in ViewDataBinding.inflateInternal
 * with this layout, so one binding stays tied to one layout.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;

/**
 * Binding for R.layout.dialog_open_vip, shared by the word, lesson and song unlock dialogs:
 * close, open (VIP page) and watch (reward ad).
 */
public abstract class DialogOpenVipBinding extends ViewDataBinding {
  /**
   * The three view fields are filled once by the constructor and never reassigned, so they point
   * at the views of this binding's own root.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button open;

  @NonNull
  public final Button watch;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the three views are supplied by whoever
   * builds the binding for this layout.
   */
  public DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button open, Button watch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.open = open;
    this.watch = watch;
  }

  /**
   * No parent and attachToRoot false, via the component overload, so the root is returned
   * unattached.
   */
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; the binding is returned either way.
   */
  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
  }

  /**
   * For a view inflated from dialog_open_vip without this class, such as a dialog's content view.
   */
  public static DialogOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException for a view whose binding is not a DialogOpenVipBinding.
    return (DialogOpenVipBinding)bind(component, view, R.layout.dialog_open_vip);
  }
}
