// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime), not served by any registry.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
  /**
   * Stays null in this stub, which has no setter, unlike the library, where
   * DataBindingUtil.setDefaultComponent replaces the default component used by inflate and bind.
   */
  private static DataBindingComponent sDefaultComponent = null;

  private DataBindingUtil() {
  }

  @Nullable
  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  /** Inflates layoutId and returns its binding (from the app's mapper). */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    boolean useChildren = parent != null && attachToParent;
    int startChildren = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (!useChildren) return bind(bindingComponent, view, layoutId);
    int added = parent.getChildCount() - startChildren;
    if (added == 1) return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
    View[] views = new View[added];
    for (int i = 0; i < added; i++) views[i] = parent.getChildAt(startChildren + i);
    return (T) sMapper.getDataBinder(bindingComponent, views, layoutId);
  }

  /** The binding of an inflated binding layout's root: the existing one, or a new one found by its tag. */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(@NonNull View root) {
    ViewDataBinding binding = ViewDataBinding.getBinding(root);
    if (binding != null) return (T) binding;
    Object tag = root.getTag();
    if (!(tag instanceof String)) throw new IllegalArgumentException("View is not a binding layout");
    int layoutId = sMapper.getLayoutId((String) tag);
    if (layoutId == 0) throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    return (T) sMapper.getDataBinder(sDefaultComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
    return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
  }

  /** The binding whose root is view, or null. */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
    return (T) ViewDataBinding.getBinding(view);
  }
}
