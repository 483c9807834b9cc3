/*
 * Renders recommendation tags as clickable text chips and styles each one from its isSelected
 * flag. A click only hands the tag to the callback; the adapter never changes selection on its
 * own. Callers change the display by calling updateTagSelection, which flips the flag on the
 * matching tag object, or updateTags, which swaps the whole list. Both then trigger a full
 * refresh, so onBindViewHolder reapplies background and text colour to every row.
 */
package com.android.feishusearch.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.feishusearch.ui.model.RecommendationTag
import com.tool.feishusearch.R

/**
 * 推荐标签适配器
 * 用于显示推荐关键词标签列表
 */
class RecommendationTagAdapter(
    private var tags: List<RecommendationTag>,
    private val onTagClickListener: (RecommendationTag) -> Unit
) : RecyclerView.Adapter<RecommendationTagAdapter.TagViewHolder>() {

    /**
     * 标签ViewHolder
     */
    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagText: AppCompatTextView = itemView.findViewById(R.id.tag_text)
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommendation_tag, parent, false)
        return TagViewHolder(view)
    }

    /**
     * 绑定ViewHolder
     */
    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // Positions map straight onto tags, since getItemCount adds no extra rows.
        val tag = tags[position]
        
        // 设置标签文本
        holder.tagText.text = tag.keyword
        
        // 设置点击事件
        holder.itemView.setOnClickListener {
            // The listener is replaced on every bind, so a recycled view reports the tag it now
            // shows and not its old one.
            onTagClickListener(tag)
        }
        
        // 根据选中状态更新UI
        val context = holder.itemView.context
        
        // Both branches set both background and colour, because a recycled holder still carries
        // the styling of its previous tag.
        if (tag.isSelected) {
            // 选中状态
            holder.tagText.apply {
                setBackgroundResource(R.drawable.tag_selected_bg)
                setTextColor(ContextCompat.getColor(context, R.color.tag_selected_text))
            }
        } else {
            // 默认状态
            holder.tagText.apply {
                setBackgroundResource(R.drawable.recommendation_tag_background)
                setTextColor(ContextCompat.getColor(context, R.color.tag_default_text))
            }
        }
    }

    /**
     * 获取数据项数量
     */
    override fun getItemCount(): Int = tags.size

    /**
     * 更新标签数据
     */
    fun updateTags(newTags: List<RecommendationTag>) {
        tags = newTags
        notifyDataSetChanged()
    }

    /**
     * 更新标签选中状态
     */
    fun updateTagSelection(tagId: String, isSelected: Boolean) {
        // Only the first tag with a matching id is changed, in place on the object held in the
        // list. An unknown id leaves everything as is and skips the refresh.
        tags.find { it.id == tagId }?.let {
            it.isSelected = isSelected
            // The whole list is redrawn even though only one tag changed.
            notifyDataSetChanged()
        }
    }
}
