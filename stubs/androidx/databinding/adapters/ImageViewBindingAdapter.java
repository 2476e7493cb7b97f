// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (data binding runtime), not served by any registry.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
  /** android:src with a drawable. */
  public static void setImageDrawable(ImageView view, Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
