package com.android.feishusearch

import android.app.Activity
import android.app.AlertDialog
import android.widget.ImageView
import com.calvevan.yfoo.advertising.Pusher
import com.calvevan.yfoo.advertising.client.ClientMap
import com.calvevan.yfoo.advertising.client.HttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PusherTest {

    private lateinit var activity: Activity
    private val pusher = Pusher.getInstance()
    private var seen = 0

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        pusher.setHost(stubServer.baseUrl())
        seen = stubServer.received().size
    }

    /** Whether the stub received, during this test, a request on the path with all these form values. */
    private fun received(path: String, vararg values: String) = stubServer.received().drop(seen).any { line ->
        line.startsWith("$path {") && values.all { line.contains(Regex("[{ ]$it[,}]")) }
    }

    @Test
    fun initSendsLaunchReportAndFirstDeviceEvent() {
        pusher.init(1001, activity)
        waitUntil { received("/appForLaunch", "appId=1001", "packageName=com.tool.feishusearch") }
        waitUntil { received("/api/v1/report", "appId=1001", "event=device_first") }
    }

    @Test
    fun eventsAndConfirmsReachReportPath() {
        pusher.init(1001, activity)
        pusher.takeEvent("open_search")
        pusher.takeConfirm(7)
        waitUntil { received("/api/v1/report", "appId=1001", "event=open_search") }
        waitUntil { received("/api/v1/report", "appId=1001", "event=confirm", "campaignId=7") }
    }

    @Test
    fun advertShowsItsImageAndClickConfirmsIt() {
        pusher.init(1001, activity)
        pusher.takeAdverts()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val image = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.FrameLayout>(android.R.id.custom)
            .let { it.getChildAt(0) as ImageView }
        waitUntil { image.drawable != null }

        image.performClick()
        waitUntil { received("/api/v1/report", "appId=1001", "event=confirm", "campaignId=7") }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun takePostFailsOnUnreachableHost() {
        assertFalse(HttpClient.takePost("http://127.0.0.1:1/appForLaunch", ClientMap().putValue("appId", "1")))
        assertTrue(HttpClient.takePost(stubServer.baseUrl() + "/api/v1/report", ClientMap().putValue("appId", "1")))
    }
}
