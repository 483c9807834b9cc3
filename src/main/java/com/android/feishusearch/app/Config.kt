package com.android.feishusearch.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import com.android.feishusearch.ext.showAlertDialog
import com.android.feishusearch.ext.showAlertDialogSingleBtn
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

object Config {

    const val userAgreement = "file:///android_asset/agreement/用户协议.html"
    const val privacyAgreement = "file:///android_asset/agreement/隐私政策.html"

    @JvmField
    var dirName = "飞书搜"
    @JvmField
    var lyricDir = ""
    @JvmField
    var imageCacheDir = ""

    @JvmField
    var BATTERY_LEVEL = 100 // 电池电量
    @JvmField
    var NETWORK_IS_WIFI = true // 当前是否处于WIFI网络

    @JvmField
    var violation: JSONArray? = null

    @JvmField
    var appConfigUrl = "https://app-config.example/config.php"

    /**
     * Holds defaults until replaced, so readers always get a non-null value.
     */
    @JvmField
    var configData = ConfigData()

    /**
     * Loads the config at appConfigUrl off the main thread, then on the main thread shows the
     * outage notice, or an update offer when the config's version is above the app's, or, with
     * isShowToast, that the app is up to date. A failed load keeps the defaults.
     */
    fun init(activity: Activity?, isShowToast: Boolean = false) {
        activity ?: return
        thread {
            val json = runCatching { fetch(appConfigUrl) }.getOrNull()
            runCatching { Gson().fromJson(json, ConfigData::class.java) }
                .getOrNull()?.let { configData = it }
            json?.let { initViolation(it) }
            activity.runOnUiThread { showConfig(activity, isShowToast) }
        }
    }

    /**
     * Fills violation with the "violation" array of words in the given config JSON. Without one it
     * fetches the config, so it then runs off the main thread.
     */
    fun initViolation(json: String? = null) {
        runCatching { JSONObject(json ?: fetch(appConfigUrl)).optJSONArray("violation") }
            .getOrNull()?.let { violation = it }
    }

    private fun fetch(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        try {
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    private fun showConfig(activity: Activity, isShowToast: Boolean) {
        if (activity.isFinishing || activity.isDestroyed) return
        val appConfig = configData.appConfig
        val versionCode = PackageInfoCompat.getLongVersionCode(
            activity.packageManager.getPackageInfo(activity.packageName, 0)
        )
        when {
            configData.outage -> activity.showAlertDialogSingleBtn("公告", "服务暂停使用，请稍后再试")
            appConfig.code > versionCode -> {
                val title = "发现新版本 ${appConfig.name}"
                val download = { openDownload(activity, appConfig.downloadUrl) }
                if (appConfig.isForcedUpdating) {
                    activity.showAlertDialogSingleBtn(title, appConfig.updateLog, "立即更新", download)
                } else {
                    activity.showAlertDialog(title, appConfig.updateLog, "立即更新", download, "以后再说")
                }
            }
            isShowToast -> Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openDownload(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Toast.makeText(activity, "无法打开链接", Toast.LENGTH_SHORT).show()
        }
    }
}
