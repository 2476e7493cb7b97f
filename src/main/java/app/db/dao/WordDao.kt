/*
 * Room reads, inserts and unlocks rows of table_word.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zalveren.kidsreading.data.bean.Word

@Dao
interface WordDao {
    @Query("SELECT * FROM table_word ORDER BY id")
    fun getAllWords(): List<Word>

    @Insert
    fun insertAll(words: List<Word>)

    /**
     * Matches every row with that name; no match changes nothing.
     */
    @Query("UPDATE table_word SET lock = 0 WHERE name = :name")
    fun resetWordLock(name: String)
}
