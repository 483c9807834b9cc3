package com.android.feishusearch

import android.content.Context
import android.net.ConnectivityManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.feishusearch.app.Config
import com.android.feishusearch.network.ApiResponse
import com.android.feishusearch.network.RequestUtils
import com.android.feishusearch.ui.adapter.SearchResultAdapter
import com.android.feishusearch.ui.model.SearchResult
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tool.feishusearch.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        pointAppAt()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private val input get() = activity.findViewById<EditText>(R.id.search_input)
    private val results get() = activity.findViewById<RecyclerView>(R.id.results_recycler_view)
    private val count get() = results.adapter!!.itemCount
    private val refresh get() = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
    private val loadMoreEnabled
        get() = SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore")
            .apply { isAccessible = true }.getBoolean(refresh)

    private fun search(word: String) {
        input.setText(word)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun rowText(id: Int): List<String> =
        (0 until results.childCount).mapNotNull { results.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun searchShowsMatchingDocuments() {
        assertEquals(listOf("输入关键词，搜索共享文档"), rowText(R.id.empty_text))

        search("合同")
        assertTrue(activity.findViewById<android.view.View>(R.id.loading_state).isShown)
        waitUntil { count == 3 }

        assertEquals("劳动合同模板", rowText(R.id.title).first())
        assertEquals("合同模板", (results.getChildAt(0).findViewById<android.view.ViewGroup>(R.id.keywords_container)
            .getChildAt(0) as TextView).text)
        assertFalse(activity.findViewById<android.view.View>(R.id.loading_state).isShown)
        assertFalse(loadMoreEnabled)
    }

    @Test
    fun loadingMoreAppendsNextPageThenShowsEnd() {
        search("周报")
        waitUntil { count == 5 }
        assertTrue(loadMoreEnabled)

        refresh.autoLoadMore()
        waitUntil { count == 8 }

        assertFalse(loadMoreEnabled)
        results.scrollToPosition(7)
        waitUntil { true }
        assertTrue(rowText(R.id.title).contains("客服周报 第12周"))
    }

    @Test
    fun footerAndResultsAddedToTheEmptyRowKeepTheListConsistent() {
        val adapter = results.adapter as SearchResultAdapter
        adapter.setShowFooter(true)
        waitUntil { true }
        assertEquals(listOf("输入关键词，搜索共享文档"), rowText(R.id.empty_text))

        adapter.addMoreResults(listOf(SearchResult("1", "周报", preview = "")), true)
        waitUntil { true }

        assertEquals(listOf("周报"), rowText(R.id.title))
        assertEquals(emptyList<String>(), rowText(R.id.empty_text))
    }

    @Test
    fun tappingRecommendedTagSelectsItAndSearches() {
        val tags = activity.findViewById<RecyclerView>(R.id.recommendation_recycler_view)
        waitUntil { tags.adapter!!.itemCount == 5 && tags.childCount > 1 }

        tags.getChildAt(1).performClick()
        waitUntil { count == 2 }

        assertEquals("会议纪要", input.text.toString())
        waitUntil { true }
        val selected = ContextCompat.getColor(activity, R.color.tag_selected_text)
        assertEquals(selected, (tags.getChildAt(1) as TextView).currentTextColor)
        assertTrue((tags.getChildAt(0) as TextView).currentTextColor != selected)
    }

    @Test
    fun clearEmptiesBoxAndResults() {
        search("周报")
        waitUntil { count == 5 }

        activity.findViewById<android.view.View>(R.id.clear_button).performClick()
        waitUntil { true }

        assertEquals("", input.text.toString())
        assertEquals(1, count)
        assertEquals(listOf("输入关键词，搜索共享文档"), rowText(R.id.empty_text))
    }

    @Test
    fun emptyAndListedKeywordsAreRefused() {
        search("  ")
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast())

        waitUntil { Config.violation != null }
        search("赌博")
        assertEquals("该关键词无法搜索", ShadowToast.getTextOfLatestToast())
        assertEquals(1, count)
    }

    @Test
    fun noResultAndNetworkFailuresShowTheirEmptyStates() {
        input.setText("没有这个词")
        activity.findViewById<android.view.View>(R.id.search_icon).performClick()
        waitUntil { rowText(R.id.empty_text) == listOf("没有找到相关文档") }

        RequestUtils.baseUrl = "http://127.0.0.1:1"
        search("周报")
        waitUntil { rowText(R.id.empty_text) == listOf("网络连接失败，请检查网络后重试") }

        pointAppAt()
        search("没有这个词")
        waitUntil { rowText(R.id.empty_text) == listOf("没有找到相关文档") }
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        search("周报")
        waitUntil { true }
        assertEquals(listOf("网络连接失败，请检查网络后重试"), rowText(R.id.empty_text))
    }

    @Test
    fun requestUtilsFailsOnUnreachableServerErrorStatusAndUnreadableJson() = runBlocking {
        val requests = RequestUtils.getInstance(RuntimeEnvironment.getApplication())
        val type = object : TypeToken<ApiResponse<String>>() {}

        assertEquals("周报,会议纪要,产品需求,合同模板,入职指南",
            requests.get("/api/config", type, mapOf("key" to "recommended_keywords")).getOrThrow().data)
        assertTrue(requests.get("/api/config", type, mapOf("key" to "missing")).isFailure)
        assertTrue(requests.get("/files/ad.png", type).isFailure)
        RequestUtils.baseUrl = "http://127.0.0.1:1"
        assertTrue(requests.get("/api/user/info", type).isFailure)
    }
}
