/*
 * Pairs a message with an integer code.
 */
package com.zalveren.kidsreading.data.bean

data class Result(
    val msg: String,
    val code: Int,

)
