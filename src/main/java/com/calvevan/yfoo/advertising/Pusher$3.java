package com.calvevan.yfoo.advertising;

import com.nmmedit.protect.NativeUtil;

class Pusher$3 implements Runnable {
    final int val$ad_id;
    final Pusher this$0;

    static {
        NativeUtil.classes2Init0(50);
    }

    /**
     * Captures the int id by value, so later changes at the call site cannot affect it.
     */
    Pusher$3(Pusher pusher, int adId) {
        this.this$0 = pusher;
        this.val$ad_id = adId;
    }

    @Override
    public native void run();

}
