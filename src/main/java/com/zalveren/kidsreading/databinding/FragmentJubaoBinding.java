/*
 * Backs the layout fragment_jubao, exposing one text view and three bindable variables: the page
 * fragment, a view model and a click listener. The getters return the protected fields and the
 * setters are abstract, so a subclass decides how each value reaches the layout. Every public
 * factory goes through one of the two deprecated overloads that take an explicit component. The
 * plain factories supply the default component.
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
import android.widget.TextView;
import com.zalveren.kidsreading.module.jubao.JuBaoFragment;
import com.zalveren.kidsreading.module.jubao.JuBaoVm;

import com.zalveren.kidsreading.R;

public abstract class FragmentJubaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected JuBaoFragment mPage;

  @Bindable
  protected JuBaoVm mVm;

  /**
   * Held like the other variables; it is null until setOnclickAdd stores a listener, and
   * getOnclickAdd then returns it.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * The text view is resolved by the subclass and stored as a final field.
   */
  public FragmentJubaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setPage(@Nullable JuBaoFragment page);

  @Nullable
  public JuBaoFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable JuBaoVm vm);

  @Nullable
  public JuBaoVm getVm() {
    return mVm;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @NonNull
  public static FragmentJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated two-argument overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component. attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJubaoBinding>inflateInternal(inflater, R.layout.fragment_jubao, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJubaoBinding>inflateInternal(inflater, R.layout.fragment_jubao, null, false, component);
  }

  public static FragmentJubaoBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJubaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the fragment_jubao layout id and casts it to this type.
    return (FragmentJubaoBinding)bind(component, view, R.layout.fragment_jubao);
  }
}
