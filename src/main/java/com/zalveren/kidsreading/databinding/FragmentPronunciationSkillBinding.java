/*
 * Abstract base of the generated binding for the pronunciation skill layout, exposing the skill
 * TextView and the page and view model variables. The concrete binding implements setPage and
 * setViewModel, and the getters read back the protected fields they write. inflate and bind
 * resolve R.layout.fragment_pronunciation_skill through the default binding component.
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
import com.zalveren.kidsreading.module.phonetic.PronunciationSkillFragment;
import com.zalveren.kidsreading.module.phonetic.PronunciationSkillViewModel;

/**
 * Binding for R.layout.fragment_pronunciation_skill.
 */
public abstract class FragmentPronunciationSkillBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSkill;

  @Bindable
  protected PronunciationSkillFragment mPage;

  @Bindable
  protected PronunciationSkillViewModel mViewModel;

  /**
   * tvSkill arrives already located by the subclass's view mapping and is stored as is.
   */
  public FragmentPronunciationSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSkill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkill = tvSkill;
  }

  public abstract void setPage(@Nullable PronunciationSkillFragment page);

  @Nullable
  public PronunciationSkillFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PronunciationSkillViewModel viewModel);

  @Nullable
  public PronunciationSkillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPronunciationSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPronunciationSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPronunciationSkillBinding>inflateInternal(inflater, R.layout.fragment_pronunciation_skill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPronunciationSkillBinding bind(@NonNull View view) {
    // Meant for the root of an inflated fragment_pronunciation_skill layout; the result is cast to
    // this type.
    return (FragmentPronunciationSkillBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pronunciation_skill);
  }
}
