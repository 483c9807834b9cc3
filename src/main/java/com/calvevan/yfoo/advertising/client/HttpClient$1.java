/*
 * Runnable that handleResult posts to the UI thread for an advert that has an "image" field. It
 * shows a dialog titled by "title", wrapped around an ImageView that loadImage fills in later.
 */
package com.calvevan.yfoo.advertising.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ImageView;

import com.calvevan.yfoo.advertising.Pusher;

import com.nmmedit.protect.NativeUtil;

import org.json.JSONObject;

class HttpClient$1 implements Runnable {
    final Activity val$context;
    final JSONObject val$object;

    static {
        NativeUtil.classes2Init0(14);
    }

    HttpClient$1(Activity activity, JSONObject object) {
        this.val$context = activity;
        this.val$object = object;
    }

    /** Shows an image advert; a click on its image confirms it. */
    @Override
    public void run() {
        // A finishing activity gets no dialog.
        if (val$context.isFinishing()) {
            return;
        }
        ImageView imageView = new ImageView(val$context);
        imageView.setAdjustViewBounds(true);
        // The image is downloaded on a background thread, so the dialog can appear empty at first;
        // a failed download leaves it empty.
        HttpClient.loadImage(imageView, val$object.optString("image"));
        AlertDialog dialog = new AlertDialog.Builder(val$context)
                .setTitle(val$object.optString("title"))
                .setView(imageView)
                .show();
        // The listener is set after show so that it can dismiss that dialog. An advert with no
        // "campaignId" confirms campaign 0.
        imageView.setOnClickListener(view -> {
            Pusher.getInstance().takeConfirm(val$object.optInt("campaignId"));
            dialog.dismiss();
        });
    }

}
