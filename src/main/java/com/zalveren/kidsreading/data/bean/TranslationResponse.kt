/*
 * Pairs a Result (message and code) with a Data payload.
 */
package com.zalveren.kidsreading.data.bean

data class TranslationResponse(
    val result: Result,
    val data: Data
)
