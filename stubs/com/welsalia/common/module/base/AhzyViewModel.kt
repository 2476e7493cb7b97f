// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The common library's view model base; adds nothing over BaseViewModel. */
open class AhzyViewModel(app: Application) : BaseViewModel(app)
