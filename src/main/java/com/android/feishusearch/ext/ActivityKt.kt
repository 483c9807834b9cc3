package com.android.feishusearch.ext

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.nmmedit.protect.NativeUtil

// Registers the native method implementations
private val nativeInit = NativeUtil.classesInit0(7)

/**
 * 弹出一个AlertDialog
 * */
external fun Activity.showAlertDialog(
    title: String,
    msg: String,
    ok: String = "确定",
    callback: () -> Unit = {},
    cancel: String = "取消",
    onCancel: () -> Unit = {}
): AlertDialog

/**
 * Like showAlertDialog plus a centre button. Every callback defaults to an empty lambda, so any
 * omitted handler does nothing.
 */
external fun Activity.showAlertDialog2(
    title: String,
    msg: String,
    ok: String = "确定",
    callback: () -> Unit = {},
    cancel: String = "取消",
    onCancel: () -> Unit = {},
    center: String = "",
    onCenter: () -> Unit = {}
): AlertDialog

/**
 * Single-button variant with no cancel handler. The callback defaults to an empty lambda.
 */
external fun Activity.showAlertDialogSingleBtn(
    title: String,
    msg: String,
    ok: String = "确定",
    callback: () -> Unit = {}
): AlertDialog

external fun Activity.startActivityByTrans(intent: Intent, view: View)

external fun Activity.startActivityByTrans(cls: Class<*>, view: View)
