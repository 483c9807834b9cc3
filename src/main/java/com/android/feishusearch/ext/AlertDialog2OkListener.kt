/*
 * Positive-button listener for showAlertDialog2; every click runs the stored callback, ignoring
 * dialog and which, and @JvmField makes callback a plain public field.
 */
package com.android.feishusearch.ext

import android.content.DialogInterface
import com.nmmedit.protect.NativeUtil

class AlertDialog2OkListener(callback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback()
    }

    @JvmField
    val callback: () -> Unit = callback

    private companion object {
        init {
            // Registers the native method implementations
            NativeUtil.classesInit0(46)
        }
    }
}
