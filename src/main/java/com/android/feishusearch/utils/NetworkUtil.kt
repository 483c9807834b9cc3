package com.android.feishusearch.utils

import android.content.Context
import android.net.ConnectivityManager
import com.nmmedit.protect.NativeUtil

/**
 * Utility class for network-related operations
 */
object  NetworkUtil {
    /**
     * Runs once, on first access to NetworkUtil, so before isNetworkConnected is first called.
     */
    init {
        NativeUtil.classesInit0(79)
    }

    /**
     * Check if network is connected
     * @param context Context
     * @return Boolean indicating if network is connected
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
