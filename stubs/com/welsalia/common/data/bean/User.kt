// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.data.bean

/** A signed-in user; mStatus is the VIP status. */
data class User(
    var nickName: String? = null,
    var userName: String? = null,
    var avatarUrl: String? = null,
    var mStatus: Boolean = false
)
