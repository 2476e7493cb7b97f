/*
 * Fills the words LiveData for the word screen. Stored words are used as they are. Only when the
 * database holds none is the raw words JSON array parsed: each object's name and words strings
 * become a Word whose marginTop is wordMarginTops at the same index. That whole list is then
 * inserted in one batch.
 */
package com.zalveren.kidsreading.module.word

import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.Word
import org.json.JSONArray
import java.io.InputStreamReader

suspend fun WordViewModel.loadWords() {
    // 从数据库获取单词    
    val oldWords = wordDao.getAllWords()
    var finalWords: List<Word>
    if (oldWords.isEmpty()) {
        // The raw file is read fully as text, and use closes the reader before parsing starts.
        val wordsStream = app.resources.openRawResource(R.raw.words)
        val jsonWords = InputStreamReader(wordsStream).use { it.readText() }
        // 解析JSON数组
        val wordsArray = JSONArray(jsonWords)
        // 构建单词列表
        val newWords = ArrayList<Word>()
        for (i in 0 until wordsArray.length()) {
            val groupWords = wordsArray.getJSONObject(i).getString("words")
            val wordName = wordsArray.getJSONObject(i).getString("name")
            // The top margin comes by position: entry 0 gets 0, entry 1 gets 77.
            val newWord = Word(name = wordName,
                               words = groupWords,
                               marginTop = wordMarginTops[i])
            newWords += newWord
        }
        finalWords = newWords
        // 批量插入    
        wordDao.insertAll(newWords)
    } else {
        finalWords = oldWords
    }
    // 更新UI    
    words.postValue(finalWords)
}
