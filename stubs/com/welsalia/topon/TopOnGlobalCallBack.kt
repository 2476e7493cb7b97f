// Stand-in for the maker's TopOn ad module (com.welsalia.topon), not served by any registry.
package com.welsalia.topon

/** Global ad callbacks; only the ad kinds are used. */
object TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD, NATIVE, BANNER }
}
