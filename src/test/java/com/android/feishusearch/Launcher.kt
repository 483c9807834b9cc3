package com.android.feishusearch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calvevan.yfoo.advertising.Pusher
import com.tool.feishusearch.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.StubServer
import java.io.File
import java.nio.file.Paths

/**
 * Starts the app as a person meets it, for the README's start commands; the test command does not
 * run it. The stub server listens on 127.0.0.1 at -Dstub.port (8099), the app's addresses point
 * at it, and App and MainActivity launch from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    private fun startStub() = StubServer.start(Integer.getInteger("stub.port", 8099), Paths.get("stubs/server/data"))

    /** Saves the settled home screen to target/launch.png; with -Dkeyword=... it searches first. */
    @Test
    fun launch() {
        val server = startStub()
        try {
            pointAppAt(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val tags = activity.findViewById<RecyclerView>(R.id.recommendation_recycler_view)
            waitUntil { tags.adapter!!.itemCount > 0 }
            System.getProperty("keyword")?.let { keyword ->
                val input = activity.findViewById<EditText>(R.id.search_input)
                input.setText(keyword)
                input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                waitUntil { !activity.findViewById<android.view.View>(R.id.loading_state).isShown }
            }
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            File("target/launch.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved the screen to target/launch.png")
        } finally {
            server.stop()
        }
    }

    /** The README's example of the advertising library, against the stub's ad-server paths. */
    @Test
    fun advertising() {
        val server = startStub()
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

            val pusher = Pusher.getInstance()
            pusher.setHost(server.baseUrl())
            pusher.init(1001, activity)
            pusher.takeEvent("open_search")
            pusher.takeAdverts()
            pusher.takeConfirm(7)

            waitUntil { server.received().size >= 5 }
        } finally {
            server.stop()
        }
    }
}
