package com.calvevan.yfoo.advertising.client;

import android.app.Activity;

import com.nmmedit.protect.NativeUtil;

import org.json.JSONObject;

class HttpClient$1 implements Runnable {
    final Activity val$context;
    final JSONObject val$object;

    static {
        NativeUtil.classes2Init0(14);
    }

    /**
     * Holds the Activity strongly, so while this runnable is queued that Activity cannot be
     * garbage collected.
     */
    HttpClient$1(Activity activity, JSONObject object) {
        this.val$context = activity;
        this.val$object = object;
    }

    @Override
    public native void run();

}
