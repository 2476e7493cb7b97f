// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** A good as listed on the VIP page, with its selection state. */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
