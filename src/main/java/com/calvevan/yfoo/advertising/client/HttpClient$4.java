/*
 * Runnable that loadImage posts to the main looper once a download decodes to a non-null bitmap,
 * so the ImageView is only ever touched on the main thread.
 */
package com.calvevan.yfoo.advertising.client;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nmmedit.protect.NativeUtil;

class HttpClient$4 implements Runnable {
    final Bitmap val$bitmap;
    final ImageView val$viewById;

    static {
        NativeUtil.classes2Init0(1);
    }

    HttpClient$4(ImageView imageView, Bitmap bitmap) {
        this.val$viewById = imageView;
        this.val$bitmap = bitmap;
    }

    @Override
    public void run() {
        val$viewById.setImageBitmap(val$bitmap);
    }

}
