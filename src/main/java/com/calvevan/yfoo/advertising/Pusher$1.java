/*
 * Runnable that Pusher.takeAppLaunch runs on its own thread to post the app id and the activity's
 * package name as a form to HOST followed by "/appForLaunch".
 */
package com.calvevan.yfoo.advertising;

import com.calvevan.yfoo.advertising.client.ClientMap;
import com.calvevan.yfoo.advertising.client.HttpClient;
import com.nmmedit.protect.NativeUtil;

class Pusher$1 implements Runnable {
    final Pusher this$0;

    static {
        NativeUtil.classes2Init0(54);
    }

    Pusher$1(Pusher pusher) {
        this.this$0 = pusher;
    }

    /** Sends the launch report. */
    @Override
    public void run() {
        // appId and context are read when run executes, so init must already have set them; the
        // boolean from takePost is dropped.
        HttpClient.takePost(HttpClient.HOST + "/" + HttpClient.URL_LAUNCH, new ClientMap()
                .putValue("appId", String.valueOf(Pusher.access$000(this$0)))
                .putValue("packageName", Pusher.access$100(this$0).getPackageName()));
    }

}
