/*
 * Abstract binding for the word list page: it exposes the rvWordList recycler view and two
 * bindable variables, the page and its view model, whose setters the implementation supplies. The
 * static inflate methods create the binding from the layout with the default component, and bind
 * attaches one to a view already inflated from that layout.
 */
package com.zalveren.kidsreading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveren.kidsreading.R;
import com.zalveren.kidsreading.module.word.list.WordListFragment;
import com.zalveren.kidsreading.module.word.list.WordListViewModel;

/**
 * Binding for R.layout.fragment_word_list.
 */
public abstract class FragmentWordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWordList;

  @Bindable
  protected WordListFragment mPage;

  @Bindable
  protected WordListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the recycler
   * view arrives already cast from the mapped views.
   */
  public FragmentWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWordList = rvWordList;
  }

  public abstract void setPage(@Nullable WordListFragment page);

  @Nullable
  public WordListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WordListViewModel viewModel);

  @Nullable
  public WordListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the binding's root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWordListBinding>inflateInternal(inflater, R.layout.fragment_word_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWordListBinding bind(@NonNull View view) {
    return (FragmentWordListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_word_list);
  }
}
