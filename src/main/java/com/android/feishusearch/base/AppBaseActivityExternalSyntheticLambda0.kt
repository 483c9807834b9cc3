package com.android.feishusearch.base

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.nmmedit.protect.NativeUtil

/**
 * The companion init binds the native onApplyWindowInsets, and it runs before the first instance
 * of this listener exists.
 */
class AppBaseActivityExternalSyntheticLambda0 : OnApplyWindowInsetsListener {
    override external fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat

    private companion object {
        init {
            // Registers the native method implementations
            NativeUtil.classesInit0(50)
        }
    }
}
