package com.calvevan.yfoo.advertising.client;

import android.app.Activity;

import com.nmmedit.protect.NativeUtil;

import org.json.JSONObject;

class HttpClient$2 implements Runnable {
    final Activity val$context;
    final JSONObject val$object;

    static {
        NativeUtil.classes2Init0(3);
    }

    /**
     * Captures the Activity and the JSON object at construction. Both fields are final and never
     * reassigned.
     */
    HttpClient$2(Activity activity, JSONObject object) {
        this.val$context = activity;
        this.val$object = object;
    }

    @Override
    public native void run();

}
