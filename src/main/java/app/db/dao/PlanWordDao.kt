/*
 * Room queries on plan_word: every row or one word bank, both in id order, a row count, and a bulk
 * insert; each call blocks its thread.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zalveren.kidsreading.data.bean.PlanWord

@Dao
interface PlanWordDao {
    @Query("SELECT * FROM plan_word ORDER BY id")
    fun getAllWords(): List<PlanWord>

    @Query("SELECT * FROM plan_word WHERE wordBank = :category ORDER BY id")
    fun getWordsByCategory(category: String): List<PlanWord>

    @Query("SELECT COUNT(*) FROM plan_word")
    fun countWords(): Int

    @Insert
    fun insertAll(words: List<PlanWord>)
}
