/*
 * Generic list view model base that adds nothing to its parent.
 */
package com.zalveren.kidsreading.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
