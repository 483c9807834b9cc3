/*
 * Details of one release from the remote config: Config compares code with the installed version
 * code and uses name, updateLog, downloadUrl and isForcedUpdating for the update dialog.
 */
package com.android.feishusearch.app

data class AppConfig(
    val code: Long = 1,
    val name: String = "1.0",
    val updateLog: String = "",
    val downloadUrl: String = "",
    val isForcedUpdating: Boolean = true,
    val lanZouUrl: String = "",
    val lanZouDirUlr: String = "",
    val wxgzhListUrl: String = "",
    val mode: Int = 0,
    val qqGroup: String = "10000000",
    val shareContent: String = "",
    val dailyLimitCount: Int = 5,
    val qqKeFu: String = "10000001",
    val openQQChat: Boolean = false,
    val mailbox: String = "10000001@mail.example",
)
