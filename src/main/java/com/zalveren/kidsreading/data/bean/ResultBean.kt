/*
 * Generic wrapper whose code, data list and message default to null.
 */
package com.zalveren.kidsreading.data.bean

data class ResultBean<T>(
    val code: Int? = null,
    val data: List<T>? = null,
    val message: String? = null
)
