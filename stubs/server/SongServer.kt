// Stand-in for the song API behind api.MainApi (search, playlist songs), which can't be had: a small
// HTTP server on 127.0.0.1 over a local catalog of SongData's eight built-in playlists, also serving
// each song's placeholder audio (a tiny silent WAV). Start it with the app's song_api_base_url.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder

object SongServer {
    /** Playlist id → (playlist name, song titles). */
    val catalog: Map<String, Pair<String, List<String>>> = linkedMapOf(
        "2570086256" to ("经典入门英语儿歌" to listOf("Twinkle Twinkle Little Star", "Baa Baa Black Sheep", "Old MacDonald Had a Farm", "Row Row Row Your Boat")),
        "5189591270" to ("宝宝巴士·英语儿歌50首" to listOf("The Wheels on the Bus", "Head Shoulders Knees and Toes", "If You're Happy and You Know It")),
        "120773144" to ("【磨耳朵英文儿歌推荐】宝宝英语启蒙必备" to listOf("Mary Had a Little Lamb", "London Bridge Is Falling Down", "Humpty Dumpty", "Hickory Dickory Dock", "Jack and Jill")),
        "5333912710" to ("适合初学宝宝的英语儿歌" to listOf("The Alphabet Song", "Five Little Ducks", "Itsy Bitsy Spider")),
        "5164249976" to ("0-1岁英语儿歌启蒙" to listOf("Rock-a-bye Baby", "Hush Little Baby", "Are You Sleeping", "Brahms Lullaby")),
        "4917438972" to ("贝乐虎英语儿歌" to listOf("Bingo", "The Muffin Man", "Pat-a-cake", "Ring Around the Rosie")),
        "12295772318" to ("美国金宝贝早教英语儿歌" to listOf("This Old Man", "The Farmer in the Dell", "Hot Cross Buns", "The Mulberry Bush", "Little Bo Peep", "Yankee Doodle")),
        "3233113771" to ("SSS英语儿歌" to listOf("Hello Song", "Good Morning Song", "Days of the Week", "Colors Song", "Goodbye Song")),
    )

    private var server: HttpServer? = null
    private var base = ""

    /** Starts (once) on the port of [baseUrl], e.g. http://127.0.0.1:18931/. */
    @Synchronized
    fun start(baseUrl: String): HttpServer {
        server?.let { return it }
        base = baseUrl.trimEnd('/') + "/"
        return HttpServer.create(InetSocketAddress("127.0.0.1", URI(base).port), 0).apply {
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
            server = this
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val path = ex.requestURI.path.trim('/')
        val songs = catalog[query["id"]]
        when {
            path == "songlist" && songs != null ->
                ok(ex, songs.second.indices.joinToString(",", "[", "]") { i ->
                    """{"id":"${query["id"]}-$i","title":${str(songs.second[i])}}"""
                })
            path == "musiclist" && songs != null ->
                ok(ex, songs.second.indices.joinToString(",", "[", "]") { song(query["id"]!!, it) })
            path == "search" -> {
                val title = query["title"].orEmpty()
                val found = catalog.keys.flatMap { id -> catalog[id]!!.second.indices.map { id to it } }
                    .firstOrNull { (id, i) -> catalog[id]!!.second[i].contains(title, ignoreCase = true) }
                if (found == null || title.isBlank()) send(ex, 404, """{"code":404,"message":"not found"}""")
                else ok(ex, song(found.first, found.second))
            }
            // Any path under audio/, for a known song or not, gets the same 0.1 s silent clip,
            // whereas a song API serves each song's own audio.
            path.startsWith("audio/") -> send(ex, 200, silentWav(), "audio/wav")
            else -> send(ex, 404, """{"code":404,"message":"not found"}""")
        }
    }

    /** One song as MusicDataBean JSON; durations differ per song (60 s + 15 s per position). */
    private fun song(id: String, i: Int): String {
        val (name, titles) = catalog[id]!!
        val item = """{"musicId":"$id-$i","title":${str(titles[i])},"artist":"Kids Songs","album":${str(name)},""" +
            """"uri":"${base}audio/$id-$i.wav","iconUri":"","duration":${60_000 + 15_000 * i}}"""
        return """{"title":${str(titles[i])},"mMusicItem":$item,"mIsLove":false}"""
    }

    private fun str(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

    private fun ok(ex: HttpExchange, data: String) = send(ex, 200, """{"code":200,"data":$data,"message":"ok"}""")

    private fun send(ex: HttpExchange, status: Int, body: String) =
        send(ex, status, body.toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

    private fun send(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
    }

    /** 0.1 s of 8 kHz 8-bit mono silence. */
    private fun silentWav(): ByteArray {
        val n = 800
        val out = ByteArrayOutputStream()
        DataOutputStream(out).apply {
            fun le(v: Int, bytes: Int) = repeat(bytes) { write(v shr (8 * it) and 0xff) }
            writeBytes("RIFF"); le(36 + n, 4); writeBytes("WAVEfmt "); le(16, 4); le(1, 2); le(1, 2)
            le(8000, 4); le(8000, 4); le(1, 2); le(8, 2); writeBytes("data"); le(n, 4)
            write(ByteArray(n) { 0x80.toByte() })
        }
        return out.toByteArray()
    }

    /** Runs on its own: reads song_api_base_url from res/values/songs.xml (or takes it as the argument). */
    @JvmStatic
    fun main(args: Array<String>) {
        val url = args.firstOrNull() ?: Regex("song_api_base_url\">([^<]+)<")
            .find(File("src/main/res/values/songs.xml").readText())!!.groupValues[1]
        start(url)
        println("song server on $base")
    }
}
