/*
 * Button listener for showAlertDialogSingleBtn, the dialog's only way out; onClick ignores its
 * arguments and runs callback, which @JvmField exposes as a public field.
 */
package com.android.feishusearch.ext

import android.content.DialogInterface
import com.nmmedit.protect.NativeUtil

class SingleBtnDialogOkListener(callback: () -> Unit) : DialogInterface.OnClickListener {
    @JvmField
    val callback: () -> Unit = callback
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback()
    }

    private companion object {
        init {
            // Registers the native method implementations
            NativeUtil.classesInit0(51)
        }
    }
}
