// Stand-in for the music player library snow.player, not served by any registry.
package snow.player

enum class PlaybackState { NONE, PLAYING, PAUSED, STOPPED, ERROR }
