/*
 * Gives typed access to the four text views of the word detail dialog layout. It builds the
 * binding either by inflating that layout or by binding a view that is already inflated. Both
 * inflate overloads end in inflateInternal with the default component, and the one-argument form
 * inflates with no parent and without attaching.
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

/**
 * Binding for R.layout.dialog_word_detail: a title, a text and two buttons.
 */
public abstract class DialogWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * The subclass resolves the four views from the layout and passes them in. The local field count
   * goes to the base class, which uses it to size its observable slots.
   */
  public DialogWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView content,
      TextView cancel,
      TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.content = content;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWordDetailBinding>inflateInternal(inflater, R.layout.dialog_word_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWordDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_word_detail, using the default component, and
    // casts the result to this type.
    return (DialogWordDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_word_detail);
  }
}
