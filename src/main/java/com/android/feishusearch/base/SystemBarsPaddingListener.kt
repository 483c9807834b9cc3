package com.android.feishusearch.base

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.nmmedit.protect.NativeUtil

/**
 * Pads the view by the system bar insets. The companion init runs before the first instance of
 * this listener exists.
 */
class SystemBarsPaddingListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return windowInsets
    }

    private companion object {
        init {
            // Registers the native method implementations
            NativeUtil.classesInit0(50)
        }
    }
}
