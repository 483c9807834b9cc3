package com.calvevan.yfoo.advertising.client;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.nmmedit.protect.NativeUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONArray;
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

    /** Posts the params as a form to the url; true when the server answered with success. */
    public static boolean takePost(String url, ClientMap params) {
        try {
            post(url, params);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Downloads the image off the main thread and sets it on the main thread. */
    public static void loadImage(ImageView imageView, String urlString) {
        new Thread(() -> {
            try (InputStream in = new URL(urlString).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(new HttpClient$4(imageView, bitmap));
                }
            } catch (IOException ignored) {
                // The advert keeps its empty image.
            }
        }).start();
    }

    /** The headers that every request carries. */
    public static ClientMap getCommonHeader(String appId) {
        return new ClientMap()
                .putValue("appId", appId)
                .putValue("platform", "android")
                .putValue("osVersion", String.valueOf(Build.VERSION.SDK_INT))
                .putValue("model", Build.MODEL)
                .putValue("timestamp", String.valueOf(System.currentTimeMillis()));
    }

    /** Asks the server for the app's adverts and shows them. It does network work: call it off the main thread. */
    public static void takeAdverts(long id, Activity activity) {
        try {
            String answer = post(HOST + takeAdverts, new ClientMap().putValue("appId", String.valueOf(id)));
            handleResult(new JSONObject(answer), activity);
        } catch (IOException | JSONException ignored) {
            // No adverts this time.
        }
    }

    private static String post(String url, ClientMap params) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setDoOutput(true);
            setHeader(connection, getCommonHeader(params.get("appId")));
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(formatBody(params));
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The map as a form body: key=value pairs joined by &, URL-encoded. */
    private static byte[] formatBody(ClientMap map) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Hands the answer to the main thread: an image advert to HttpClient$1, a text advert to
     * HttpClient$2, and a failed answer's message to HttpClient$3. Declares JSONException, so
     * callers must catch or rethrow it.
     */
    private static void handleResult(JSONObject object, Activity activity) throws JSONException {
        if (object.optInt("code") != 200) {
            activity.runOnUiThread(new HttpClient$3(activity, object));
            return;
        }
        JSONArray adverts = object.getJSONArray("data");
        for (int i = 0; i < adverts.length(); i++) {
            JSONObject advert = adverts.getJSONObject(i);
            activity.runOnUiThread(advert.has("image")
                    ? new HttpClient$1(activity, advert) : new HttpClient$2(activity, advert));
        }
    }

    private static void setHeader(HttpURLConnection connection, ClientMap map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
    }
}
