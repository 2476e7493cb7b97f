package com.zalveren.kidsreading.module.oral

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the opened lesson's lock in the table and in the shown list, as ClearWordLockCoroutine
 * does for words. The list is not posted again, so the observer adds no images.
 */
fun OralRecordCoroutine(viewModel: OralListViewModel, name: String): suspend CoroutineScope.() -> Unit = {
    viewModel.oralDao.resetOralLock(name)
    viewModel.oralList.value?.find { it.name == name }?.lock = false
}
