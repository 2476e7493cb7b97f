// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime), not served by any registry.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ListenerUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import java.lang.ref.WeakReference;

/**
 * Base of the binding classes: finds the layout's views (mapBindings), keeps the bound observables
 * (LiveData / Observable, by local field id) and re-runs executeBindings on the main thread when one
 * of them changes or a variable is set.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final FieldListener[] mLocalFieldObservers;
  private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private boolean mInLiveDataRegisterObserver;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartListener;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
    mRoot = root;
    mLocalFieldObservers = new FieldListener[localFieldCount];
  }

  private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
    if (bindingComponent == null) return null;
    if (!(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
    }
    return (DataBindingComponent) bindingComponent;
  }

  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  /** Marks every binding dirty and requests a rebind. */
  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  /** Applies the dirty variables/fields to the views; called by executePendingBindings. */
  protected abstract void executeBindings();

  /** A registered observable (localFieldId) changed: mark it dirty and return true to rebind. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  /** Runs the pending bindings now, on the calling (main) thread. */
  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) return;
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Schedules executePendingBindings on the main thread; waits for ON_START if the owner is not started. */
  protected void requestRebind() {
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (mPendingRebind) return;
      mPendingRebind = true;
    }
    mUIThreadHandler.post(mRebindRunnable);
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** Bound LiveData is observed with this owner; without an owner LiveData is not observed. */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) return;
    if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartListener == null) {
        mOnStartListener = new LifecycleEventObserver() {
          @Override
          public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) executePendingBindings();
          }
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (FieldListener listener : mLocalFieldObservers) {
      if (listener != null && listener.target instanceof LiveData) {
        listener.stop();
        listener.start();
      }
    }
  }

  /** Observes observable under localFieldId (replacing what was there); null drops it. */
  protected boolean updateRegistration(int localFieldId, Observable observable) {
    return updateRegistrationInternal(localFieldId, observable);
  }

  /** Observes liveData (with the lifecycle owner) under localFieldId; null drops it. */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
    mInLiveDataRegisterObserver = true;
    try {
      return updateRegistrationInternal(localFieldId, liveData);
    } finally {
      mInLiveDataRegisterObserver = false;
    }
  }

  private boolean updateRegistrationInternal(int localFieldId, Object target) {
    FieldListener old = mLocalFieldObservers[localFieldId];
    if (old != null) {
      if (old.target == target) return false;
      old.stop();
      mLocalFieldObservers[localFieldId] = null;
    }
    if (target == null) return old != null;
    FieldListener listener = new FieldListener(this, localFieldId, target);
    mLocalFieldObservers[localFieldId] = listener;
    listener.start();
    return true;
  }

  private void handleFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData hands over its value at once while being registered; executeBindings has just read it
    if (mInLiveDataRegisterObserver) return;
    if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
  }

  protected void setRootTag(View view) {
    view.setTag(ListenerUtil.tagId(view, "dataBinding"), this);
  }

  /** The binding whose root is view, or null. */
  static ViewDataBinding getBinding(View view) {
    return view == null ? null : (ViewDataBinding) view.getTag(ListenerUtil.tagId(view, "dataBinding"));
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  public static boolean safeUnbox(Boolean boxed) {
    return boxed != null && boxed;
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        checkAndCastToBindingComponent(bindingComponent));
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
  }

  /**
   * The layout's views by binding index: the root tagged "layout/<name>_0" (index after the last
   * '_'), views tagged "binding_<n>", and views whose id viewsWithIds maps to an index.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) return; // bound by another binding
    Object tagObj = view.getTag();
    String tag = tagObj instanceof String ? (String) tagObj : null;
    int index = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      index = parseIndex(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = parseIndex(tag, BINDING_TAG_PREFIX.length());
    }
    if (index < 0 && viewsWithIds != null && view.getId() > 0) index = viewsWithIds.get(view.getId(), -1);
    if (index >= 0 && bindings[index] == null) bindings[index] = view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  private static int parseIndex(String tag, int start) {
    if (start <= 0 || start >= tag.length()) return -1;
    int value = 0;
    for (int i = start; i < tag.length(); i++) {
      char c = tag.charAt(i);
      if (c < '0' || c > '9') return -1;
      value = value * 10 + (c - '0');
    }
    return value;
  }

  /** Layouts included into a binding layout as bindings of their own; no layout here does that. */
  protected static class IncludedLayouts {
  }

  /** Watches one bound LiveData or Observable and reports its changes to the binding. */
  private static final class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
    private final WeakReference<ViewDataBinding> mBinding;
    private final int mLocalFieldId;
    final Object target;

    FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
      mBinding = new WeakReference<>(binding);
      mLocalFieldId = localFieldId;
      this.target = target;
    }

    @SuppressWarnings("unchecked")
    void start() {
      if (target instanceof LiveData) {
        ViewDataBinding binding = mBinding.get();
        LifecycleOwner owner = binding == null ? null : binding.mLifecycleOwner;
        if (owner != null) ((LiveData<Object>) target).observe(owner, this);
      } else {
        ((Observable) target).addOnPropertyChangedCallback(this);
      }
    }

    void stop() {
      if (target instanceof LiveData) {
        ((LiveData<?>) target).removeObserver(this);
      } else {
        ((Observable) target).removeOnPropertyChangedCallback(this);
      }
    }

    @Override
    public void onChanged(Object value) {
      report(0);
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      report(propertyId);
    }

    private void report(int fieldId) {
      ViewDataBinding binding = mBinding.get();
      if (binding == null) {
        stop();
      } else {
        binding.handleFieldChange(mLocalFieldId, target, fieldId);
      }
    }
  }
}
