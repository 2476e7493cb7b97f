// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.data.bean

/** The store the app is published under, with its contact e-mail. */
enum class StoreType(val email: String) {
    NJCLX("kidsreading@example.com")
}
