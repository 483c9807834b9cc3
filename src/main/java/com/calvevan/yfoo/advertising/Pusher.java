/*
 * Process-wide singleton that holds the app id and the current activity, and starts a new thread
 * for each report or advert request. Call init first: it stores both values, marks the first
 * launch in preferences and sends the launch report. The runnables read appId and context only
 * when they run, so a later setContext changes the activity that pending work uses.
 */
package com.calvevan.yfoo.advertising;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.calvevan.yfoo.advertising.client.HttpClient;

import com.nmmedit.protect.NativeUtil;

public class Pusher {

    /**
     * Used for preferences, UI callbacks and advert dialogs; it stays null until init or
     * setContext sets it.
     */
    private Activity context;
    private long appId;

    static {
        NativeUtil.classes2Init0(0);
    }

    /**
     * Eager instance, created after the static block above because static initializers run in
     * textual order.
     */
    private static final Pusher instance = new Pusher();

    // Accessors used by the runnables
    static long access$000(Pusher pusher) {
        return pusher.appId;
    }

    static Activity access$100(Pusher pusher) {
        return pusher.context;
    }

    public static Pusher getInstance() {
        return instance;
    }

    private void startApplicationForLaunch() {
        checkDeviceFirst();
        takeAppLaunch();
    }

    /** Reports the device_first event on this device's first launch. */
    private void checkDeviceFirst() {
        SharedPreferences preferences = context.getSharedPreferences("pusher", Context.MODE_PRIVATE);
        // "launched" defaults to false, so only the first call on a fresh install reports
        // device_first. The flag is written before the event is sent.
        if (!preferences.getBoolean("launched", false)) {
            preferences.edit().putBoolean("launched", true).apply();
            takeEvent("device_first");
        }
    }

    private void takeAppLaunch() {
        // The device_first report and the launch report run on separate threads, so the order in
        // which they arrive is not fixed.
        new Thread(new Pusher$1(this)).start();
    }

    /** Asks for the app's adverts and shows them on the activity. */
    public void takeAdverts() {
        new Thread(new Pusher$4(this)).start();
    }

    public void takeEvent(String eventKey) {
        new Thread(new Pusher$2(this, eventKey)).start();
    }

    public void takeConfirm(int campaignId) {
        new Thread(new Pusher$3(this, campaignId)).start();
    }

    /**
     * Throws a NullPointerException when no activity has been set.
     */
    public void callbackToUi(Runnable runnable) {
        context.runOnUiThread(runnable);
    }

    /** Keeps the app id and the activity, and sends the launch report. */
    public void init(long appId, Activity activity) {
        this.appId = appId;
        this.context = activity;
        startApplicationForLaunch();
    }

    public void setHost(String host) {
        // Changes the base URL for every later request, from all callers.
        HttpClient.HOST = host;
    }

    public Activity getContext() {
        return context;
    }

    public void setContext(Activity activity) {
        this.context = activity;
    }
}
