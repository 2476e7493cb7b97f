/*
 * Exposes four views of the learn plan layout as final fields: the settings text, the calendar,
 * the day text and the word list. It also holds the page fragment and view model as bindable
 * variables. Subclasses supply the setters and fill the fields through the constructor, which
 * forwards the observable slot count to the base class. The static methods inflate
 * fragment_learn_plan or bind an existing view, always with the default component.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;
import com.zalveren.kidsreading.module.plan.LearnPlanFragment;
import com.zalveren.kidsreading.module.plan.LearnPlanViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;

/**
 * Binding for R.layout.fragment_learn_plan: month title, settings link, calendar, day label and the day's words.
 */
public abstract class FragmentLearnPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView setPlan;

  /**
   * This is the CalendarView from com.haibin.calendarview, not the platform widget of the same
   * name.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * The subclass writes this text from the view model's day index.
   */
  @NonNull
  public final TextView leanDay;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LearnPlanFragment mPage;

  @Bindable
  protected LearnPlanViewModel mViewModel;

  /**
   * The parameter order must match the subclass's casts: settings text, calendar, day text, then
   * list.
   */
  public FragmentLearnPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView setPlan,
      CalendarView calendarView,
      TextView leanDay,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setPlan = setPlan;
    this.calendarView = calendarView;
    this.leanDay = leanDay;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable LearnPlanFragment page);

  @Nullable
  public LearnPlanFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LearnPlanViewModel viewModel);

  @Nullable
  public LearnPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLearnPlanBinding>inflateInternal(inflater, R.layout.fragment_learn_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLearnPlanBinding bind(@NonNull View view) {
    return (FragmentLearnPlanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_learn_plan);
  }
}
