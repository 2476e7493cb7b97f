// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common

/** Build parameters the application hands to the common library. */
interface IAhzyParamsProvider {
    fun isDebug(): Boolean
    fun getChannel(): String
}
