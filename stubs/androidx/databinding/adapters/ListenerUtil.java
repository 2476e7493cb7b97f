// Stand-in for androidx.databinding.adapters.ListenerUtil (data binding runtime), not served by any registry.
package androidx.databinding.adapters;

import android.view.View;
import java.util.HashMap;

/**
 * View tags the runtime keeps under its own id resources (dataBinding, textWatcher: res/values/binding.xml,
 * merged into the app's resources as a real build merges the runtime's).
 */
public class ListenerUtil {
  private static final HashMap<String, Integer> sTagIds = new HashMap<>();

  public static synchronized int tagId(View view, String name) {
    Integer id = sTagIds.get(name);
    if (id == null) {
      id = view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
      if (id == 0) throw new IllegalStateException("id resource " + name + " missing (res/values/binding.xml)");
      sTagIds.put(name, id);
    }
    return id;
  }

  /** Keeps listener on view under the tag tagName and returns the one kept before. */
  @SuppressWarnings("unchecked")
  public static <T> T trackListener(View view, T listener, String tagName) {
    int id = tagId(view, tagName);
    T old = (T) view.getTag(id);
    view.setTag(id, listener);
    return old;
  }
}
