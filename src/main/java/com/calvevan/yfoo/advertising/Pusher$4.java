/*
 * Runnable that Pusher.takeAdverts starts on a new thread, because HttpClient.takeAdverts does
 * blocking network work before it hands dialogs to the activity's UI thread.
 */
package com.calvevan.yfoo.advertising;

import com.calvevan.yfoo.advertising.client.HttpClient;
import com.nmmedit.protect.NativeUtil;

class Pusher$4 implements Runnable {
    final Pusher this$0;

    static {
        NativeUtil.classes2Init0(57);
    }

    Pusher$4(Pusher pusher) {
        this.this$0 = pusher;
    }

    @Override
    public void run() {
        HttpClient.takeAdverts(Pusher.access$000(this$0), Pusher.access$100(this$0));
    }

}
