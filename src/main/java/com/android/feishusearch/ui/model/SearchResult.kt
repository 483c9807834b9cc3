/*
 * Describes one search hit read from JSON through Gson's SerializedName keys, where the title key
 * fills name and the url key fills link.
 */
package com.android.feishusearch.ui.model

import com.google.gson.annotations.SerializedName
import com.nmmedit.protect.NativeUtil

/**
 * Data class representing a search result item
 */
data class SearchResult(
    @SerializedName("id")
    val id: String,
    
    @SerializedName("title")
    val name: String,
    
    @SerializedName("keywords")
    val keywords: List<String> = emptyList(),
    
    @SerializedName("preview")
    val preview: String,
    
    @SerializedName("thumbnail")
    val thumbnail: String = "",
    
    @SerializedName("url")
    val link: String = ""
) {

    companion object {
        /**
         * Runs once when the class is first initialized, before any instance exists.
         */
        init {
            NativeUtil.classesInit0(9)
        }
    }
}
