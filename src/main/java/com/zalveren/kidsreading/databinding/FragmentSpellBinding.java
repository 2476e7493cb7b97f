/*
 * Typed wrapper over the fragment_spell layout for data binding, which exposes its RecyclerView as
 * rvLetter. A caller inflates or binds the layout through the static factories, then supplies a
 * SpellFragment page and a SpellViewModel through the abstract setters. The matching getters
 * return the stored references, or null until they are set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.word.SpellFragment;
import com.zalveren.kidsreading.module.word.SpellViewModel;

public abstract class FragmentSpellBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLetter;

  @Bindable
  protected SpellFragment mPage;

  @Bindable
  protected SpellViewModel mViewModel;

  /**
   * rvLetter is set once here and, being final, is never reassigned.
   */
  public FragmentSpellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLetter = rvLetter;
  }

  /**
   * This setter is abstract, so each concrete subclass decides how the page reaches the views;
   * getPage reads mPage.
   */
  public abstract void setPage(@Nullable SpellFragment page);

  @Nullable
  public SpellFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SpellViewModel viewModel);

  @Nullable
  public SpellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSpellBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest factory: no parent, not attached, and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpellBinding>inflateInternal(inflater, R.layout.fragment_spell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the four-argument overload, with root fixed to null and
    // attachToRoot to false.
    return ViewDataBinding.<FragmentSpellBinding>inflateInternal(inflater, R.layout.fragment_spell, null, false, component);
  }

  public static FragmentSpellBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with DataBindingUtil's default component, which is null
    // when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpellBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpellBinding)bind(component, view, R.layout.fragment_spell);
  }
}
