// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/** The common library's list view model base; adds nothing over BaseListViewModel. */
abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
