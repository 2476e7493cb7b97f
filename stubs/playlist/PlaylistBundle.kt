// Stand-in for the music player library's playlist (snow.player Playlist), not served by any registry.
package playlist

import android.os.Bundle
import media.MusicItem

class PlaylistBundle(val name: String, val items: List<MusicItem>, val editable: Boolean, val extra: Bundle?)
