/*
 * Runnable that Pusher.takeConfirm runs on a new thread to post a fixed "confirm" event for one
 * campaign to the report endpoint.
 */
package com.calvevan.yfoo.advertising;

import com.calvevan.yfoo.advertising.client.ClientMap;
import com.calvevan.yfoo.advertising.client.HttpClient;
import com.nmmedit.protect.NativeUtil;

class Pusher$3 implements Runnable {
    final int val$ad_id;
    final Pusher this$0;

    static {
        NativeUtil.classes2Init0(50);
    }

    Pusher$3(Pusher pusher, int adId) {
        this.this$0 = pusher;
        this.val$ad_id = adId;
    }

    /** Reports that the advert of this campaign was confirmed. */
    @Override
    public void run() {
        // The campaign id is sent as decimal text, so 42 becomes "42". The dialogs pass 0 here
        // when an advert has no "campaignId", because optInt returns 0 for a missing field.
        HttpClient.takePost(HttpClient.HOST + "/api/v1/report", new ClientMap()
                .putValue("appId", String.valueOf(Pusher.access$000(this$0)))
                .putValue("event", "confirm")
                .putValue("campaignId", String.valueOf(val$ad_id)));
    }

}
