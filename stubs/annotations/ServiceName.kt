// Stand-in for the music player library's service annotation (snow.player), not served by any registry.
package annotations

/** Names a PlayerService subclass. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceName(val value: String)
