package com.zalveren.kidsreading.data.bean

/** Payload of the dictionary's suggest answer; entries is empty for a word it does not know. */
data class Data(val entries: List<Entry> = emptyList()) {
    data class Entry(val entry: String = "", val explain: String = "")
}
