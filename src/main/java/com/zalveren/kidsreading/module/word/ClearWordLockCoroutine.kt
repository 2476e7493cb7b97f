/*
 * Unlocks a word in the database and on its entry in the loaded list, then returns that same list,
 * or null when nothing is loaded.
 */
package com.zalveren.kidsreading.module.word

import com.zalveren.kidsreading.data.bean.Word

// 清除指定单词的锁定状态
suspend fun WordViewModel.clearWordLock(name: String): List<Word>? {
    // 更新数据库中的锁定状态    
    wordDao.resetWordLock(name)
    val viewData = words.value ?: return null
    val word = viewData.find {it.name == name }
    if (word != null) {
        word.lock = false
        return viewData
    }
    return viewData
}
