package com.calvevan.yfoo.advertising;

import com.nmmedit.protect.NativeUtil;

/**
 * Keeps a strong reference to the Pusher for as long as this runnable is reachable.
 */
class Pusher$1 implements Runnable {
    final Pusher this$0;

    static {
        NativeUtil.classes2Init0(54);
    }

    Pusher$1(Pusher pusher) {
        this.this$0 = pusher;
    }

    @Override
    public native void run();

}
