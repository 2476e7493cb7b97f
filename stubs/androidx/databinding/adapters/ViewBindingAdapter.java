// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data binding runtime), not served by any registry.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
  /** android:background. */
  public static void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }
}
