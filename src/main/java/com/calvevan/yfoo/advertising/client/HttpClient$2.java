/*
 * Runnable that handleResult posts to the UI thread for an advert without an "image" field; it
 * shows the advert's "title" and "content" in a dialog with two buttons.
 */
package com.calvevan.yfoo.advertising.client;

import android.app.Activity;
import android.app.AlertDialog;

import com.calvevan.yfoo.advertising.Pusher;

import com.nmmedit.protect.NativeUtil;

import org.json.JSONObject;

class HttpClient$2 implements Runnable {
    final Activity val$context;
    final JSONObject val$object;

    static {
        NativeUtil.classes2Init0(3);
    }

    HttpClient$2(Activity activity, JSONObject object) {
        this.val$context = activity;
        this.val$object = object;
    }

    /** Shows a text advert; its button confirms it. */
    @Override
    public void run() {
        if (val$context.isFinishing()) {
            return;
        }
        // Missing fields show as empty text through optString. The positive button confirms
        // "campaignId", or 0 when that field is absent; the negative button has no listener and
        // only closes the dialog.
        new AlertDialog.Builder(val$context)
                .setTitle(val$object.optString("title"))
                .setMessage(val$object.optString("content"))
                .setPositiveButton("查看", (dialog, which) -> Pusher.getInstance().takeConfirm(val$object.optInt("campaignId")))
                .setNegativeButton("关闭", null)
                .show();
    }

}
