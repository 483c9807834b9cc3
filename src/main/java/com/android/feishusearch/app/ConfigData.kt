/*
 * Top level of the remote config JSON; outage reads key "Outage".
 */
package com.android.feishusearch.app

import com.google.gson.annotations.SerializedName

data class ConfigData(
    @SerializedName("Outage")
    var outage: Boolean = false,
    @SerializedName("appConfig")
    var appConfig: AppConfig = AppConfig()
)
