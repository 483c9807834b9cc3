package com.android.feishusearch.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.nmmedit.protect.NativeUtil
import com.tool.feishusearch.R

/**
 * Empty state view item
 */
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    companion object {
        init {
            // Runs once, when the class is first initialized, so before any constructor or
            // external setter runs.
            NativeUtil.classesInit0(12)
        }
    }

    /**
     * Must stay above the view fields: Kotlin runs init blocks and property initializers in
     * declaration order, so findViewById needs the layout inflated first.
     */
    init {
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_empty_state, this, true)
    }

    // Looked up after the layout has been inflated above
    private val emptyIcon: AppCompatImageView = findViewById(R.id.empty_icon)

    /**
     * A missing id in the layout throws here, because the field is non-null.
     */
    private val emptyText: AppCompatTextView = findViewById(R.id.empty_text)
    
    /**
     * Set the empty state icon
     */
    external fun setEmptyIcon(iconResId: Int)
    
    /**
     * Set the empty state text
     */
    external fun setEmptyText(text: String)
    
    /**
     * Set the empty state icon color
     */
    external fun setEmptyIconColor(color: Int)
    
    /**
     * Set the empty state text color
     */
    external fun setEmptyTextColor(color: Int)
    
    /**
     * Reset as search empty state
     */
    external fun setSearchEmptyState()
    
    /**
     * Reset as no results empty state
     */
    external fun setNoResultEmptyState()
    
    /**
     * Reset as network error empty state
     */
    external fun setNetworkErrorEmptyState()
}
