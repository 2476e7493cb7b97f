/*
 * Abstract base of the generated binding for the phonetic learning layout, exposing the vowel and
 * consonant TextViews and the page and view model variables. The concrete binding implements the
 * two setters, and the getters read back the protected fields. The static inflate and bind methods
 * resolve the layout through the default binding component and return the concrete binding for it.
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
import com.zalveren.kidsreading.module.phonetic.PhoneticLearningFragment;
import com.zalveren.kidsreading.module.phonetic.PhoneticLearningViewModel;

/**
 * Binding for R.layout.fragment_phonetic_learning.
 */
public abstract class FragmentPhoneticLearningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVowel;

  @NonNull
  public final TextView tvConsonant;

  @Bindable
  protected PhoneticLearningFragment mPage;

  @Bindable
  protected PhoneticLearningViewModel mViewModel;

  /**
   * The views arrive already found by the subclass's mapBindings call, so the base only stores
   * them.
   */
  public FragmentPhoneticLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVowel,
      TextView tvConsonant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVowel = tvVowel;
    this.tvConsonant = tvConsonant;
  }

  public abstract void setPage(@Nullable PhoneticLearningFragment page);

  @Nullable
  public PhoneticLearningFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PhoneticLearningViewModel viewModel);

  @Nullable
  public PhoneticLearningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneticLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding the root to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneticLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPhoneticLearningBinding>inflateInternal(inflater, R.layout.fragment_phonetic_learning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhoneticLearningBinding bind(@NonNull View view) {
    // Works on an already inflated fragment_phonetic_learning root.
    return (FragmentPhoneticLearningBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phonetic_learning);
  }
}
