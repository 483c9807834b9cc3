package com.calvevan.yfoo.advertising;

import com.nmmedit.protect.NativeUtil;

class Pusher$2 implements Runnable {
    final String val$eventName;
    final Pusher this$0;

    static {
        NativeUtil.classes2Init0(52);
    }

    /**
     * Captures the Pusher and the event name. Both are final and fixed at construction.
     */
    Pusher$2(Pusher pusher, String eventName) {
        this.this$0 = pusher;
        this.val$eventName = eventName;
    }

    @Override
    public native void run();

}
