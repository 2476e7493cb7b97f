/*
 * Integer ids for data-binding variable names, assigned in the names' character order from 1; the
 * binding classes switch on them in setVariable and pass them to notifyPropertyChanged.
 */
package com.zalveren.kidsreading;

/** Binding variable ids (the same as DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  /**
   * Id 0 is the data binding's id for a change to every property at once.
   */
  public static final int _all = 0;
  public static final int bean = 1;
  public static final int currentModel = 2;
  public static final int imgId = 3;
  public static final int imgName = 4;
  public static final int imgRs = 5;
  public static final int index = 6;
  public static final int loadMoreState = 7;
  public static final int onClickBack = 8;
  public static final int onClickCancel = 9;
  public static final int onClickClose = 10;
  public static final int onClickConfirm = 11;
  public static final int onClickJump = 12;
  public static final int onItemClick = 13;
  public static final int onItemClickListener = 14;
  public static final int onclickAdd = 15;
  public static final int page = 16;
  public static final int position = 17;
  public static final int title = 18;
  public static final int url = 19;
  public static final int viewModel = 20;
  public static final int vm = 21;
}
