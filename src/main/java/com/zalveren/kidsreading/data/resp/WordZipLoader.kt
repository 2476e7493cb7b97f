/*
 * Seeds the PlanWord table from a bundled zip when the table is empty. load reuses or builds the
 * shared Room database. Only when countWords returns zero does it read every .txt entry of
 * word.zip as GBK text and insert one PlanWord per usable line in a single insertAll call. The
 * elapsed time is logged in either case.
 */
package com.zalveren.kidsreading.data.resp

import android.content.Context
import androidx.room.Room
import com.zalveren.kidsreading.data.bean.PlanWord
import com.zalveren.kidsreading.data.dao.MyDatabase
import log.Logger
import net.lingala.zip4j.ZipFile
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class WordZipLoader(private val context: Context) {
    /**
     * 加载并处理zip中的文本数据到数据库
     */
    suspend fun load() {
        val startTime = System.currentTimeMillis()
        // 初始化数据库
        var database = MyDatabase.instance
        // Building the database here stores it in MyDatabase.instance, so later calls reuse it.
        // allowMainThreadQueries lets the DAO calls run on whatever thread load runs on.
        if (database == null) {
            database =
                Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "db_oral")
                    .allowMainThreadQueries()
                    .build()
            MyDatabase.instance = database
        }
        val planWordDao = database.planWordDao()
        val count = planWordDao.countWords()
        if (count == 0) {
            // 临时存储解析后的单词
            val allWords = mutableListOf<PlanWord>()
            // 从assets复制zip文件到临时文件
            val tempFile = File.createTempFile("temp_zip", ".zip", context.cacheDir)
            context.assets.open("word.zip").use { inputStream ->
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }


            // The zip is closed and the temporary file deleted also when parsing throws.
            try {
                ZipFile(tempFile).use { zipFile -> zipFile.apply {
                    charset = Charset.forName("GBK")
                    // 遍历压缩包内文件
                    fileHeaders.forEach { fileHeader ->
                        if (fileHeader.isDirectory) return@forEach
                        val fileName = fileHeader.fileName
                        if (!fileName.endsWith(".txt")) return@forEach
                        // 读取文件内容
                        val inputStream = getInputStream(fileHeader)
                        val fileContent = InputStreamReader(inputStream, Charset.forName("GBK")).use { it.readText() }
                        // 提取分类名(文件名)
                        val category = fileHeader.fileName.replace("(word/|.txt)".toRegex(), "")
                        // 处理单条数据 (2个空格分隔)
                        val words = mutableListOf<PlanWord>()
                        fileContent.lines().forEach { line ->
                            val parts = line.split("\\s{2,}".toRegex())
                            if (parts.size >= 2) {
                                val word = parts[0].trim()
                                val translation = parts[1].trim()
                                words.add(
                                    PlanWord(
                                        word = word,
                                        meaning = translation,
                                        wordBank = category
                                    )
                                )
                            }
                        }
                        allWords.addAll(words)
                    }
                } }
            } finally {
                // 删除临时文件
                tempFile.delete()
            }
            // This runs after the finally block, so nothing is inserted if parsing threw.
            planWordDao.insertAll(allWords)
        }
        val elapsedMs = System.currentTimeMillis() - startTime
        Logger.log("============ parse time$elapsedMs")
    }
}
