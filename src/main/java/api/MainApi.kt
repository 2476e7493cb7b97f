package api

import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.data.bean.MusicListBean
import com.zalveren.kidsreading.data.bean.ResultBean
import retrofit2.http.GET
import retrofit2.http.Query

/** The song API (base URL: R.string.song_api_base_url). */
interface MainApi {
    /** One playable song found by its title. */
    @GET("search")
    suspend fun search(
        @Query("title") title: String,
        @Query("page") page: String,
        @Query("format") format: String,
        @Query("count") count: String,
    ): SearchResult

    /** The tracks of a playlist (used for its song count). */
    @GET("songlist")
    suspend fun getSongList(@Query("id") id: String): ResultBean<MusicListBean>

    /** The playable songs of a playlist. */
    @GET("musiclist")
    suspend fun getMusicList(@Query("id") id: String): ResultBean<MusicDataBean>
}

/** Answer of [MainApi.search]: one song, or no data when nothing matches. */
data class SearchResult(val code: Int? = null, val data: MusicDataBean? = null, val message: String? = null)
