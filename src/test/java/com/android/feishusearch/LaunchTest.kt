package com.android.feishusearch

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.android.feishusearch.app.App
import com.android.feishusearch.app.Config
import com.android.feishusearch.ui.fragment.HomeFragment
import com.tool.feishusearch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun setUp() = pointAppAt()

    @Test
    fun launchShowsHomeScreenInFragmentContainer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()

        assertNotNull(App.getApp())
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(fragment is HomeFragment)
        assertNotNull(activity.findViewById<android.view.View>(R.id.fragment_container).findViewById(R.id.search_input))
        waitUntil { Config.violation != null }
        assertEquals("赌博", Config.violation!!.getString(0))

        controller.recreate()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is HomeFragment })
    }

    @Test
    fun configCheckOffersForcedUpdateWhenStubVersionIsNewer() {
        val server = stubWithAppConfig(
            """{"appConfig":{"code":2,"name":"2.0","updateLog":"新功能","downloadUrl":"https://download.example/2.apk","isForcedUpdating":true}}"""
        )
        try {
            pointAppAt(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil { ShadowDialog.getLatestDialog() != null }

            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(2L, Config.configData.appConfig.code)
            assertNull(dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil { true }
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse("https://download.example/2.apk"), opened.data)
        } finally {
            server.stop()
        }
    }

    @Test
    fun configCheckShowsNothingWhenStubVersionIsNotNewer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Config.init(activity, true)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        assertNull(ShadowDialog.getLatestDialog())
    }
}
