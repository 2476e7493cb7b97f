// Stand-in for androidx.databinding.adapters.SeekBarBindingAdapter (data binding runtime), not served by any registry.
package androidx.databinding.adapters;

import android.widget.SeekBar;
import androidx.databinding.InverseBindingListener;

public class SeekBarBindingAdapter {
  /** android:progress. */
  public static void setProgress(SeekBar view, int progress) {
    if (progress != view.getProgress()) view.setProgress(progress);
  }

  /** android:onStartTrackingTouch / onStopTrackingTouch / onProgressChanged / progressAttrChanged. */
  public static void setOnSeekBarChangeListener(SeekBar view, final OnStartTrackingTouch start,
      final OnStopTrackingTouch stop, final OnProgressChanged changed, final InverseBindingListener attrChanged) {
    if (start == null && stop == null && changed == null && attrChanged == null) {
      view.setOnSeekBarChangeListener(null);
      return;
    }
    view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (changed != null) changed.onProgressChanged(seekBar, progress, fromUser);
        if (attrChanged != null) attrChanged.onChange();
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        if (start != null) start.onStartTrackingTouch(seekBar);
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        if (stop != null) stop.onStopTrackingTouch(seekBar);
      }
    });
  }

  public interface OnStartTrackingTouch {
    void onStartTrackingTouch(SeekBar seekBar);
  }

  public interface OnStopTrackingTouch {
    void onStopTrackingTouch(SeekBar seekBar);
  }

  public interface OnProgressChanged {
    void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
  }
}
