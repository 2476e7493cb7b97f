// Stand-in for the picture selector library's image engine (com.luck.picture.lib engine), not served by any registry.
package engine

/** The engine the selector shows pictures with; the stand-in selector returns without showing any. */
interface ImageEngines {
    class Default : ImageEngines {
        companion object {
            val instance = Default()
        }
    }
}
