// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.data.bean

/** One VIP good of the billing catalog. */
data class GoodInfo(
    val id: String,
    val name: String?,
    val realPrice: Double,
    val originalPrice: Double?,
    val bottomCopy: String?
)
