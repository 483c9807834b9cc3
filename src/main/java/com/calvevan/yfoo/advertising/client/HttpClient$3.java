/*
 * Runnable that handleResult posts to the UI thread when the answer's "code" is not 200. It shows
 * the answer's "message" in a short toast, which is empty when that field is absent.
 */
package com.calvevan.yfoo.advertising.client;

import android.app.Activity;
import android.widget.Toast;

import com.nmmedit.protect.NativeUtil;

import org.json.JSONObject;

class HttpClient$3 implements Runnable {
    final Activity val$context;
    final JSONObject val$object;

    static {
        NativeUtil.classes2Init0(2);
    }

    HttpClient$3(Activity activity, JSONObject object) {
        this.val$context = activity;
        this.val$object = object;
    }

    /** Shows the message of an answer that failed. */
    @Override
    public void run() {
        Toast.makeText(val$context, val$object.optString("message"), Toast.LENGTH_SHORT).show();
    }

}
