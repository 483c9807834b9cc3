package com.android.feishusearch.utils

import android.content.Context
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
    external fun isNetworkConnected(context: Context): Boolean
}
