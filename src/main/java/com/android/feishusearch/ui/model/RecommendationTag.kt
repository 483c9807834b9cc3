/*
 * Holds a tag's id and keyword plus a mutable isSelected flag, which starts out false.
 */
package com.android.feishusearch.ui.model

import com.nmmedit.protect.NativeUtil

/**
 * Data class representing a recommendation tag
 */
data class RecommendationTag(
    val id: String,
    val keyword: String,
    var isSelected: Boolean = false
) {

    companion object {
        init {
            NativeUtil.classesInit0(19)
        }
    }
}
