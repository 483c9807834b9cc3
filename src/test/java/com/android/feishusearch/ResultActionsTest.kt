/*
 * Robolectric tests of what a search-result row's buttons do and of the web page screen they open.
 * After the app's addresses are pointed at the local test server, a search for 劳动合同 fills the
 * list. Clicks on the first row are then checked through recorded intents, the clipboard and the
 * latest toast. WebActivity is built directly with url and name extras to check its loading,
 * title, lifecycle forwarding and back handling. The dialog helpers and the transition start are
 * called on MainActivity itself.
 */
package com.android.feishusearch

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.feishusearch.ext.showAlertDialog
import com.android.feishusearch.ext.showAlertDialog2
import com.android.feishusearch.ext.showAlertDialogSingleBtn
import com.android.feishusearch.ext.startActivityByTrans
import com.android.feishusearch.ui.activity.WebActivity
import com.hjq.bar.TitleBar
import com.tool.feishusearch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class ResultActionsTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Runs before the activity is built, so requests made while it starts reach the local
        // server, and Config holds fresh state rather than what an earlier test set.
        pointAppAt()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The first row of a search for 劳动合同, whose link is https://docs.example/wiki/d10. */
    private fun firstRow(): android.view.View {
        val input = activity.findViewById<EditText>(R.id.search_input)
        input.setText("劳动合同")
        // Fires the field's editor-action handling as if the keyboard's search key were pressed.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<RecyclerView>(R.id.results_recycler_view)
        // The search answer arrives off the main thread. Waiting for two items and a bound title
        // view means the first row exists and holds its data, not just that the count changed.
        waitUntil { results.adapter!!.itemCount == 2 && results.getChildAt(0).findViewById<TextView>(R.id.title) != null }
        return results.getChildAt(0)
    }

    @Test
    fun openDocumentSendsViewIntentOrSaysNothingCanOpenIt() {
        val row = firstRow()
        row.findViewById<android.view.View>(R.id.open_doc_btn).performClick()
        // nextStartedActivity takes the oldest start the shadow recorded and removes it, so later
        // calls see later starts.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://docs.example/wiki/d10"), intent.data)

        // From here a start with no matching activity throws ActivityNotFoundException, so the
        // second click must end in the toast rather than a recorded intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        row.findViewById<android.view.View>(R.id.open_doc_btn).performClick()
        assertEquals("无法打开链接", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyLinkPutsLinkOnClipboard() {
        firstRow().findViewById<android.view.View>(R.id.copy_link_btn).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://docs.example/wiki/d10", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制文档链接", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun imageButtonOpensWebActivityWithLinkAndName() {
        firstRow().findViewById<android.view.View>(R.id.image_btn).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The image button opens the in-app page rather than an outside app, passing the row's
        // link and document title as extras.
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("https://docs.example/wiki/d10", intent.getStringExtra("url"))
        assertEquals("劳动合同模板", intent.getStringExtra("name"))
    }

    private fun webActivity() = Robolectric.buildActivity(
        WebActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("url", "https://docs.example/wiki/d10").putExtra("name", "劳动合同模板")
    ).setup()

    @Test
    fun webActivityLoadsLinkUnderTitleAndBackViewCloses() {
        val controller = webActivity()
        val web = controller.get()
        // The page's WebView is reached as webLayout's first child; lastLoadedUrl is what the
        // shadow recorded from loadUrl.
        val webView = web.findViewById<LinearLayout>(R.id.webLayout).getChildAt(0) as WebView
        assertEquals("https://docs.example/wiki/d10", shadowOf(webView).lastLoadedUrl)
        val titleBar = web.findViewById<TitleBar>(R.id.titlebar)
        assertEquals("劳动合同模板", titleBar.titleView.text)

        // Pausing and resuming the activity must reach the WebView's own onPause and onResume,
        // which the shadow records.
        controller.pause()
        assertTrue(shadowOf(webView).wasOnPauseCalled())
        controller.resume()
        assertTrue(shadowOf(webView).wasOnResumeCalled())
        titleBar.leftView.performClick()
        assertTrue(web.isFinishing)
        // The lifecycle is run on to destroy in order, so the web view's destroy, passed on from
        // onDestroy, can be checked.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }

    @Test
    fun backKeyGoesBackInPageHistoryFirst() {
        val web = webActivity().get()
        val webView = web.findViewById<LinearLayout>(R.id.webLayout).getChildAt(0) as WebView
        // With history present, back goes to the previous page once and the activity stays open.
        shadowOf(webView).setCanGoBack(true)
        web.onBackPressed()
        assertFalse(web.isFinishing)
        assertEquals(1, shadowOf(webView).goBackInvocations)

        shadowOf(webView).setCanGoBack(false)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun dialogButtonsRunTheirCallbacks() {
        val clicked = mutableListOf<String>()
        // Clicks a dialog button, then idles the main looper once because the condition holds at
        // once, so work the click posted runs before the next dialog.
        fun AlertDialog.press(which: Int) {
            getButton(which).performClick()
            waitUntil { true }
        }
        activity.showAlertDialog("t", "m", callback = { clicked += "ok" }).press(AlertDialog.BUTTON_POSITIVE)
        activity.showAlertDialog("t", "m", onCancel = { clicked += "cancel" }).press(AlertDialog.BUTTON_NEGATIVE)
        activity.showAlertDialog2("t", "m", callback = { clicked += "ok2" }).press(AlertDialog.BUTTON_POSITIVE)
        activity.showAlertDialog2("t", "m", onCancel = { clicked += "cancel2" }).press(AlertDialog.BUTTON_NEGATIVE)
        activity.showAlertDialog2("t", "m", center = "c", onCenter = { clicked += "center" }).press(AlertDialog.BUTTON_NEUTRAL)
        activity.showAlertDialogSingleBtn("t", "m", callback = { clicked += "single" }).press(AlertDialog.BUTTON_POSITIVE)
        // One entry per dialog, in click order, shows that each pressed button ran its own
        // callback once and no other callback fired.
        assertEquals(listOf("ok", "cancel", "ok2", "cancel2", "center", "single"), clicked)
    }

    @Test
    fun startActivityByTransStartsWithContainerTransformFromView() {
        val view = activity.findViewById<android.view.View>(R.id.search_section)
        activity.startActivityByTrans(WebActivity::class.java, view)
        // The ForResult record is read because it carries the options bundle along with the
        // intent.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebActivity::class.java.name, started.intent.component!!.className)
        assertNotNull(started.options)
        assertTrue(activity.window.sharedElementExitTransition is
            com.google.android.material.transition.platform.MaterialContainerTransform)
    }
}
