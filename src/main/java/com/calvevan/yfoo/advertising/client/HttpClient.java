package com.calvevan.yfoo.advertising.client;

import android.app.Activity;
import android.widget.ImageView;

import com.nmmedit.protect.NativeUtil;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HOST is public and not final, so any code can replace it at runtime. The field takeAdverts and
 * the method takeAdverts share a name, which Java allows.
 */
public class HttpClient {

    /** 接口地址 */
    public static String HOST = "http://192.168.0.117";
    /** api - 首次请求 */
    public static final String URL_LAUNCH = "appForLaunch";
    /** api - 获取广告位广告 */
    private static final String takeAdverts = "/api/v1/takeAdverts";
    /** api - 事件上报 */
    private static final String report = "/api/v1/report";

    static {
        NativeUtil.classes2Init0(48);
    }

    public static native boolean takePost(String url, ClientMap params);

    public static native void loadImage(ImageView imageView, String urlString);

    public static native ClientMap getCommonHeader(String appId);

    public static native void takeAdverts(long id, Activity activity);

    private static native byte[] formatBody(ClientMap map);

    /**
     * Declares JSONException, so callers must catch or rethrow it.
     */
    private static native void handleResult(JSONObject object, Activity activity) throws JSONException;

    private static native void setHeader(HttpURLConnection connection, ClientMap map);
}
