/*
 * Abstract binding for one plan word row, holding the PlanWord bean and its position as index;
 * both setters are left to the implementation. The inflate overloads and bind create or attach the
 * binding for item_plan_word using the default component.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zalveren.kidsreading.data.bean.PlanWord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;

/**
 * Binding for R.layout.item_plan_word: one plan word with its number and meaning.
 */
public abstract class ItemPlanWordBinding extends ViewDataBinding {
  @Bindable
  protected PlanWord mBean;

  /**
   * Boxed Integer, so it may be null when no position has been set.
   */
  @Bindable
  protected Integer mIndex;

  public ItemPlanWordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable PlanWord bean);

  @Nullable
  public PlanWord getBean() {
    return mBean;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemPlanWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPlanWordBinding>inflateInternal(inflater, R.layout.item_plan_word, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from item_plan_word.
   */
  public static ItemPlanWordBinding bind(@NonNull View view) {
    return (ItemPlanWordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_plan_word);
  }
}
