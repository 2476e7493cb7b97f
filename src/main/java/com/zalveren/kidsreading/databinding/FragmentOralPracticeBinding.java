/*
 * Abstract base of the generated binding for the oral practice layout, holding rvDialog, tvContent
 * and rvDialogue plus the page and view model variables. Subclasses implement setPage and
 * setViewModel, and the getters return the protected fields those setters write. inflate and bind
 * go through the default binding component with R.layout.fragment_oral_practice, so the returned
 * object is the concrete binding registered for that layout.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zalveren.kidsreading.module.oral.OralPracticeFragment;
import com.zalveren.kidsreading.module.oral.OralPracticeViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;

/**
 * Binding for R.layout.fragment_oral_practice: the dialogue choice, the first line and the lines.
 */
public abstract class FragmentOralPracticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RecyclerView rvDialogue;

  @Bindable
  protected OralPracticeFragment mPage;

  @Bindable
  protected OralPracticeViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots; the concrete binding passes 1 for the lesson-name
   * LiveData.
   */
  public FragmentOralPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDialog,
      TextView tvContent,
      RecyclerView rvDialogue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDialog = rvDialog;
    this.tvContent = tvContent;
    this.rvDialogue = rvDialogue;
  }

  public abstract void setPage(@Nullable OralPracticeFragment page);

  @Nullable
  public OralPracticeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable OralPracticeViewModel viewModel);

  @Nullable
  public OralPracticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the
    // caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentOralPracticeBinding>inflateInternal(inflater, R.layout.fragment_oral_practice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOralPracticeBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_oral_practice layout.
    return (FragmentOralPracticeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_oral_practice);
  }
}
