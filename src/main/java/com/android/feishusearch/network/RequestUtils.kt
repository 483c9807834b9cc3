package com.android.feishusearch.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * HTTP client of the API: JSON through Gson, off the main thread. Every call returns a Result,
 * a failure for an unreachable server, a non-2xx answer or unreadable JSON.
 */
class RequestUtils private constructor() {

    companion object {
        /** The API's base address. */
        @JvmField
        var baseUrl = "https://api.feishusearch.example"

        @Volatile
        private var instance: RequestUtils? = null

        @JvmStatic
        fun getInstance(context: Context): RequestUtils =
            instance ?: synchronized(this) { instance ?: RequestUtils().also { instance = it } }
    }

    private val gson = Gson()

    suspend fun <T> get(path: String, typeToken: TypeToken<T>, params: Map<String, Any> = emptyMap()): Result<T> {
        val query = params.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
        }
        return request("GET", if (query.isEmpty()) path else "$path?$query", null, typeToken)
    }

    suspend fun <T> post(path: String, params: Map<String, Any>, typeToken: TypeToken<T>): Result<T> =
        request("POST", path, gson.toJson(params), typeToken)

    private suspend fun <T> request(method: String, path: String, body: String?, typeToken: TypeToken<T>): Result<T> =
        withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = method
                    connection.connectTimeout = 10_000
                    connection.readTimeout = 10_000
                    if (body != null) {
                        connection.doOutput = true
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                        connection.outputStream.use { it.write(body.toByteArray()) }
                    }
                    val code = connection.responseCode
                    if (code !in 200..299) throw IOException("HTTP $code for $path")
                    val text = connection.inputStream.bufferedReader().use { it.readText() }
                    gson.fromJson<T>(text, typeToken.type) ?: throw JsonParseException("Empty answer for $path")
                } finally {
                    connection.disconnect()
                }
            }
        }
}
