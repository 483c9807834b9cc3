/*
 * Shows search results in a RecyclerView with three row kinds: a result card for each result, an
 * optional end footer after the last result, and a single empty row. The empty row replaces
 * everything while results is empty and an emptyView has been set. getItemCount and
 * getItemViewType derive every position from results, emptyView and showFooter, so each change to
 * those fields has to be followed by a matching notify call. updateResults swaps the list and
 * redraws it all. addMoreResults appends with a range insert and then adjusts the footer through
 * setShowFooter. Each card can open its link through a system intent, copy the link to the
 * clipboard, or open the link in WebActivity.
 */
package com.android.feishusearch.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.android.feishusearch.ui.activity.WebActivity
import com.android.feishusearch.ui.model.SearchResult
import com.tool.feishusearch.R

/**
 * 搜索结果适配器
 * 用于显示搜索结果列表
 */
class SearchResultAdapter(
    private var results: List<SearchResult>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 空白视图ViewHolder
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    // 底部加载/结束ViewHolder
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // 设置空白视图
    private var emptyView: View? = null
    
    // 是否显示底部View
    private var showFooter = false
    
    companion object {
        /**
         * These values are what getItemViewType returns and what onCreateViewHolder switches on.
         */
        private const val VIEW_TYPE_EMPTY = 2  // 空白视图
        private const val VIEW_TYPE_FOOTER = 1 // 底部视图
        private const val VIEW_TYPE_ITEM = 0   // 正常项
    }
    
    /**
     * 设置空视图
     */
    fun setEmptyView(emptyView: View) {
        // A full refresh is needed because an empty list can switch between showing the empty row
        // and showing only the footer or nothing.
        this.emptyView = emptyView
        notifyDataSetChanged()
    }
    
    /**
     * 设置是否显示底部视图
     */
    fun setShowFooter(show: Boolean) {
        // 状态未变化时无需刷新
        if (showFooter == show) return
        // The flag is stored even when the early return below fires, so the footer appears once
        // results replace the empty row.
        showFooter = show
        // The empty row hides the footer, so the count does not change.
        if (results.isEmpty() && emptyView != null) return
        // 刷新列表底部
        if (show) {
            // showFooter is already true here, so itemCount includes the footer and the footer
            // sits at itemCount - 1. For example, 5 results give a count of 6, and the footer is
            // inserted at 5.
            notifyItemInserted(itemCount - 1)
        } else {
            // With the flag now false, itemCount no longer counts the footer, so the old footer
            // position equals the new count. For example, 5 results give a count of 5, and
            // position 5 is removed.
            notifyItemRemoved(itemCount)
        }
    }
    
    /**
     * 是否显示底部视图
     */
    fun isShowingFooter(): Boolean = showFooter

    /**
     * ViewHolder
     * 存储视图引用以提高性能
     */
    class SearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once per holder. If an id is missing from item_search_result, Kotlin's
         * null check on the non-null property throws when the holder is created.
         */
        val thumbnail: AppCompatImageView = itemView.findViewById(R.id.thumbnail)
        val keywordsContainer: LinearLayout = itemView.findViewById(R.id.keywords_container)
        val openDocBtn: AppCompatButton = itemView.findViewById(R.id.open_doc_btn)
        val copyLinkBtn: AppCompatButton = itemView.findViewById(R.id.copy_link_btn)
        val imageBtn: AppCompatImageView = itemView.findViewById(R.id.image_btn)
        val title: AppCompatTextView = itemView.findViewById(R.id.title)
        val preview: AppCompatTextView = itemView.findViewById(R.id.preview)
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        
        // Any viewType other than empty or footer builds a result card.
        return when (viewType) {
            VIEW_TYPE_EMPTY -> {
                // 创建空视图
                val view = emptyView ?: createDefaultEmptyView(context, parent)
                EmptyViewHolder(view)
            }
            VIEW_TYPE_FOOTER -> {
                // 创建底部视图
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_footer_end,
                    parent,
                    false
                )
                FooterViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_search_result, parent, false)
                SearchResultViewHolder(view)
            }
        }
    }

    /**
     * 创建默认空视图
     */
    private fun createDefaultEmptyView(context: Context, parent: ViewGroup): View {
        // Inflates the shared empty-state layout and replaces its text with the no_recommendations
        // string.
        val view = LayoutInflater.from(context).inflate(R.layout.include_null_data, parent, false)
        
        // 设置默认空视图的内容
        view.findViewById<AppCompatTextView>(R.id.tv_empty_text).text = 
            context.getString(R.string.no_recommendations)
            
        return view
    }

    /**
     * 绑定ViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty and footer rows have fixed content, so only result cards take data.
        when (holder) {
            is EmptyViewHolder -> {
                // 空视图无需绑定数据
            }
            is FooterViewHolder -> {
                // 底部视图无需绑定数据
            }
            is SearchResultViewHolder -> {
                // Result rows occupy positions 0 to size - 1, and the footer only ever follows
                // them, so the position indexes results directly.
                val result = results[position]
                val context = holder.itemView.context
                
                // 设置缩略图
                holder.thumbnail.setImageResource(R.mipmap.defaultimg)
                
                // 设置标题
                holder.title.text = result.name
                
                // 设置预览内容
                holder.preview.text = result.preview
                
                // 添加关键词标签
                holder.keywordsContainer.removeAllViews()
                
                // The container was cleared just above because a recycled holder keeps the
                // previous result's tags. One tag view is added per keyword, in list order.
                result.keywords.forEach { keyword ->
                    val keywordView = createKeywordTag(context, keyword)
                    holder.keywordsContainer.addView(keywordView)
                }
                
                // 设置按钮点击事件
                holder.openDocBtn.setOnClickListener {
                    // The click listeners are set again on each bind, so they capture the result
                    // currently shown in this row.
                    openDocument(context, result)
                }
                
                holder.copyLinkBtn.setOnClickListener {
                    copyDocumentLink(context, result)
                }
                
                holder.imageBtn.setOnClickListener {
                    // 点击图片按钮在WebActivity中打开文档
                    openDocumentInWebActivity(context, result)
                }
            }
        }
    }

    /**
     * 创建关键词标签
     */
    private fun createKeywordTag(context: Context, keyword: String): View {
        // Inflating with a null parent drops the root's XML layout attributes, which is why layout
        // params are assigned explicitly below.
        return LayoutInflater.from(context).inflate(R.layout.item_keyword_tag, null).apply {
            findViewById<AppCompatTextView>(R.id.keyword_text).text = keyword
            
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Margins on LayoutParams are in pixels, so this gap is 10 px rather than 10 dp.
                marginEnd = 10
            }
        }
    }

    /**
     * 打开文档
     * @param context Context
     * @param result 搜索结果
     */
    private fun openDocument(context: Context, result: SearchResult) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(result.link)
        }
        try {
            // If no installed app handles the ACTION_VIEW for this link, startActivity throws. The
            // catch then shows a short toast instead of crashing.
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "无法打开链接", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 复制文档链接
     * @param context Context
     * @param result 搜索结果
     */
    private fun copyDocumentLink(context: Context, result: SearchResult) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Document Link", result.link)
        // This replaces whatever was on the clipboard with the plain-text link, labelled "Document
        // Link".
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "已复制文档链接", Toast.LENGTH_SHORT).show()
    }
    
    /**
     * 打开文档，使用WebActivity
     * @param context Context
     * @param result 搜索结果
     */
    fun openDocumentInWebActivity(context: Context, result: SearchResult) {
        try {
            // The context comes from the item view, and startSelf launches the activity from it
            // with the result's link and name.
            WebActivity.startSelf(context, result.link, result.name)
        } catch (e: Exception) {
            Toast.makeText(context, "无法打开链接", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 获取数据项数量
     * 添加底部视图项
     */
    override fun getItemCount(): Int {
        // 如果结果为空，显示空视图
        if (results.isEmpty() && emptyView != null) return 1
        
        // 添加底部加载视图项
        val footerCount = if (showFooter) 1 else 0
        
        // The footer adds one row on top of the results. For example, 3 results with the footer
        // give 4 rows. Empty results with no emptyView give just the footer row if it is shown,
        // otherwise 0.
        return results.size + footerCount
    }
    
    /**
     * 获取视图类型
     */
    override fun getItemViewType(position: Int): Int {
        // The empty check comes first, so the single row is the empty row even while showFooter is
        // true. Otherwise only the last position can be the footer. For example, with 3 results
        // and the footer, position 3 is the footer.
        return when {
            // 空状态时
            results.isEmpty() && emptyView != null -> VIEW_TYPE_EMPTY
            
            // 底部位置且需要显示Footer
            position == itemCount - 1 && showFooter -> VIEW_TYPE_FOOTER
            
            // 常规项
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * 更新数据
     * @param newResults 新的搜索结果
     * @param hasReachedEnd 是否已到达结尾
     */
    fun updateResults(newResults: List<SearchResult>, hasReachedEnd: Boolean = false) {
        // The list reference is taken as passed, and showFooter is set directly instead of through
        // setShowFooter because a full refresh follows.
        results = newResults
        
        // 已到达结尾时显示结束视图
        showFooter = hasReachedEnd
        notifyDataSetChanged()
    }
    
    /**
     * 追加更多数据
     * @param newResults 更多搜索结果
     * @param hasReachedEnd 是否已到达结尾
     */
    fun addMoreResults(newResults: List<SearchResult>, hasReachedEnd: Boolean = false) {
        // The empty row stands where the first results go, so that case takes the full refresh.
        if (results.isEmpty() && emptyView != null) return updateResults(newResults, hasReachedEnd)
        // The old size is the first new position, and the footer, if shown, sits there before the
        // insert. For example, 5 results plus footer, adding 3, inserts at 5 to 7 and pushes the
        // footer to 8.
        val startIndex = results.size
        results = results + newResults
        // 如果确实是增量更新
        if (newResults.isNotEmpty()) {
            // An empty batch sends no insert notice but still lets setShowFooter update the
            // footer.
            notifyItemRangeInserted(startIndex, newResults.size)
        }
        // 更新底部状态
        setShowFooter(hasReachedEnd)
    }
}
