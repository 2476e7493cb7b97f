package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zalveren.kidsreading.data.bean.Oral

@Dao
interface OralDao {
    @Query("SELECT * FROM table_oral ORDER BY id")
    fun getAll(): List<Oral>

    @Insert
    fun insertAll(orals: List<Oral>)

    // clears the lock of the lesson with this name
    @Query("UPDATE table_oral SET lock = 0 WHERE name = :name")
    fun resetOralLock(name: String)
}
