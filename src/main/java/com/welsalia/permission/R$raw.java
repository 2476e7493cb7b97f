/*
 * Maps two raw resource names to ids sharing type byte 0x10.
 */
package com.welsalia.permission;

public final class R$raw {
  public static final int keep = 0x7f100001;
  public static final int zeus_keep_res_live = 0x7f100010;
}
