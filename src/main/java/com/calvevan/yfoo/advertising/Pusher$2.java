/*
 * Runnable that Pusher.takeEvent runs on a new thread to post one named event, together with the
 * app id, to the report endpoint.
 */
package com.calvevan.yfoo.advertising;

import com.calvevan.yfoo.advertising.client.ClientMap;
import com.calvevan.yfoo.advertising.client.HttpClient;
import com.nmmedit.protect.NativeUtil;

class Pusher$2 implements Runnable {
    final String val$eventName;
    final Pusher this$0;

    static {
        NativeUtil.classes2Init0(52);
    }

    Pusher$2(Pusher pusher, String eventName) {
        this.this$0 = pusher;
        this.val$eventName = eventName;
    }

    /** Reports the event to the report path. */
    @Override
    public void run() {
        // The path matches HttpClient's report constant. The "appId" entry is also sent as a
        // request header by post, and a null event name goes out as an empty value.
        HttpClient.takePost(HttpClient.HOST + "/api/v1/report", new ClientMap()
                .putValue("appId", String.valueOf(Pusher.access$000(this$0)))
                .putValue("event", val$eventName));
    }

}
