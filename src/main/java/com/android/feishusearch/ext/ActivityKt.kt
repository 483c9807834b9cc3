/*
 * Activity extensions that show alert dialogs with one, two or three buttons, and that start an
 * activity with a container transform growing out of a view. Each dialog wraps its lambdas in this
 * package's click listener classes, which just invoke them. The default callbacks do nothing. The
 * dialogs are shown at once, and the returned AlertDialog lets the caller dismiss or inspect them.
 */
package com.android.feishusearch.ext

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.android.feishusearch.base.AppBaseActivity
import com.nmmedit.protect.NativeUtil

// Registers the native method implementations
private val nativeInit = NativeUtil.classesInit0(7)

/**
 * 弹出一个AlertDialog
 * */
fun Activity.showAlertDialog(
    title: String,
    msg: String,
    ok: String = "确定",
    callback: () -> Unit = {},
    cancel: String = "取消",
    onCancel: () -> Unit = {}
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(msg)
    .setPositiveButton(ok, AlertDialogOkListener(callback))
    .setNegativeButton(cancel, AlertDialogCancelListener(onCancel))
    .show()

/**
 * This variant adds a neutral button with its own label and callback beside the positive and
 * negative ones.
 */
fun Activity.showAlertDialog2(
    title: String,
    msg: String,
    ok: String = "确定",
    callback: () -> Unit = {},
    cancel: String = "取消",
    onCancel: () -> Unit = {},
    center: String = "",
    onCenter: () -> Unit = {}
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(msg)
    .setPositiveButton(ok, AlertDialog2OkListener(callback))
    .setNegativeButton(cancel, AlertDialog2CancelListener(onCancel))
    .setNeutralButton(center, AlertDialog2CenterListener(onCenter))
    .show()

/**
 * setCancelable(false) blocks dismissal by back press or outside touch, so the single button is
 * the only way to close the dialog.
 */
fun Activity.showAlertDialogSingleBtn(
    title: String,
    msg: String,
    ok: String = "确定",
    callback: () -> Unit = {}
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(msg)
    .setCancelable(false)
    .setPositiveButton(ok, SingleBtnDialogOkListener(callback))
    .show()

/**
 * Starts the activity with a container transform that grows out of the view.
 */
fun Activity.startActivityByTrans(intent: Intent, view: View) {
    // makeSceneTransitionAnimation pairs the view by name, so a view without a transition name
    // gets a default one.
    if (view.transitionName == null) {
        view.transitionName = "shared_element_container"
    }
    // The exit transition is set on the calling window on every call, replacing any earlier one.
    window.sharedElementExitTransition = AppBaseActivity.buildContainerTransform(this)
    // The started activity must give a view the same transition name for the shared element to
    // animate.
    val options = ActivityOptions.makeSceneTransitionAnimation(this, view, view.transitionName)
    startActivity(intent, options.toBundle())
}

/**
 * Convenience overload that builds an explicit Intent for cls and delegates to the Intent version.
 */
fun Activity.startActivityByTrans(cls: Class<*>, view: View) =
    startActivityByTrans(Intent(this, cls), view)
