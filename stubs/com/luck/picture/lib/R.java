// Stand-in for the picture selector library's resources (com.luck.picture.lib.R), not served by any registry.
package com.luck.picture.lib;

public final class R {
  public static final class anim {
    public static final int ps_anim_fade_in = android.R.anim.fade_in;
  }
}
