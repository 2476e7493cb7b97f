// Stand-in for the picture selector library's picked media (com.luck.picture.lib LocalMedia), not served by any registry.
package media

/** One picked image, by its file path. */
class MediaItem(val availablePath: String)
