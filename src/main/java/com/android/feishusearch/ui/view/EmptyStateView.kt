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
            // setter runs.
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
    fun setEmptyIcon(iconResId: Int) {
        emptyIcon.setImageResource(iconResId)
    }
    
    /**
     * Set the empty state text
     */
    fun setEmptyText(text: String) {
        emptyText.text = text
    }
    
    /**
     * Set the empty state icon color
     */
    fun setEmptyIconColor(color: Int) {
        emptyIcon.setColorFilter(color)
    }
    
    /**
     * Set the empty state text color
     */
    fun setEmptyTextColor(color: Int) {
        emptyText.setTextColor(color)
    }
    
    /**
     * Reset as search empty state
     */
    fun setSearchEmptyState() {
        setState(R.drawable.search, 0xFF3370FF.toInt(), "输入关键词，搜索共享文档")
    }
    
    /**
     * Reset as no results empty state
     */
    fun setNoResultEmptyState() {
        setState(R.drawable.document, 0xFFFF9800.toInt(), "没有找到相关文档")
    }
    
    /**
     * Reset as network error empty state
     */
    fun setNetworkErrorEmptyState() {
        setState(R.drawable.clear, 0xFFE53935.toInt(), "网络连接失败，请检查网络后重试")
    }

    private fun setState(iconResId: Int, iconColor: Int, text: String) {
        setEmptyIcon(iconResId)
        setEmptyIconColor(iconColor)
        setEmptyText(text)
        setEmptyTextColor(0xFF555555.toInt())
    }
}
