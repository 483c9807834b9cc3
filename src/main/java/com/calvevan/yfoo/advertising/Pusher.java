package com.calvevan.yfoo.advertising;

import android.app.Activity;

import com.nmmedit.protect.NativeUtil;

/**
 * A single instance is created in the static field below when the class initializes.
 */
public class Pusher {

    private Activity context;
    private long appId;

    static {
        // Runs before instance is constructed, since static initializers execute in textual order.
        NativeUtil.classes2Init0(0);
    }

    private static final Pusher instance = new Pusher();

    // Accessors used by the native runnables
    static long access$000(Pusher pusher) {
        // No null check: a null argument throws NullPointerException. Until assigned, appId is 0
        // and context null.
        return pusher.appId;
    }

    static Activity access$100(Pusher pusher) {
        return pusher.context;
    }

    public static native Pusher getInstance();

    private native void startApplicationForLaunch();

    private native void checkDeviceFirst();

    private native void takeAppLaunch();

    public native void takeAdverts();

    public native void takeEvent(String eventKey);

    public native void takeConfirm(int campaignId);

    public native void callbackToUi(Runnable runnable);

    public native void init(long appId, Activity activity);

    public native void setHost(String host);

    public native Activity getContext();

    public native void setContext(Activity activity);
}
