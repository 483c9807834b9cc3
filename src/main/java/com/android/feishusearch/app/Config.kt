package com.android.feishusearch.app

import android.app.Activity
import org.json.JSONArray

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
    var appConfigUrl = "http://app-config.example/config.php"

    /**
     * Holds defaults until replaced, so readers always get a non-null value.
     */
    @JvmField
    var configData = ConfigData()

    /**
     * Native method; calling it before its library is loaded throws UnsatisfiedLinkError.
     */
    external fun init(activity: Activity?, isShowToast: Boolean = false)

    external fun initViolation()
}
