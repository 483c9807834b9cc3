/*
 * Declares three native functions, each taking a nullable Activity or Context.
 */
package com.android.feishusearch.app

import android.app.Activity
import android.content.Context

object ConfigUtils {

    external fun initHost(activity: Activity?)

    external fun initServerConfig(activity: Activity?)

    external fun uminit(context: Context?)
}
