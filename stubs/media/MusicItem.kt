// Stand-in for the music player library's item (snow.player MusicItem), not served by any registry.
package media

/** One song; `duration` in ms. Plain fields so Moshi reads and writes it. */
class MusicItem(
    var musicId: String = "",
    var title: String = "",
    var artist: String = "",
    var album: String = "",
    var uri: String = "",
    var iconUri: String = "",
    var duration: Int = 0,
    var forbidSeek: Boolean = false
)
