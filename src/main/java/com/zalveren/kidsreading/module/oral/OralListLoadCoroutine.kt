package com.zalveren.kidsreading.module.oral

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs on IO for the database calls, so the result is posted rather than set.
 */
fun OralListViewModel.loadOralList() = viewModelScope.launch(Dispatchers.IO) {
    // an empty table is filled with the default lessons first
    val orals = oralDao.getAll().ifEmpty {
        oralDao.insertAll(defaultOrals)
        defaultOrals
    }
    oralList.postValue(orals)
}
