/*
 * Wraps three backend endpoints around the object returned by RequestUtils.getInstance. Each
 * suspend method builds a path and an optional parameter map, passes a TypeToken naming the
 * expected ApiResponse payload, and returns the Result unchanged. User info and config go through
 * get, and search goes through post.
 */
package com.android.feishusearch.network

import android.content.Context
import com.google.gson.reflect.TypeToken

/**
 * 用户API服务
 * 提供用户相关的API调用功能
 */
class UserApi(context: Context) {
    private val requestUtils = RequestUtils.getInstance(context)
    
    /**
     * 获取用户信息
     * @return 用户信息结果
     */
    suspend fun getUserInfo(): Result<ApiResponse<Map<String, Any>>> {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // parse the payload as a Map<String, Any>.
        return requestUtils.get("/api/user/info", object : TypeToken<ApiResponse<Map<String, Any>>>() {})
    }
    
    /**
     * 搜索文档
     * @param keyword 搜索关键词
     * @param page 页码
     * @return 搜索结果
     */
    suspend fun searchDocuments(keyword: String, page: Int = 1): Result<ApiResponse<Any>> {
        val params = mapOf(
            "query" to keyword,
            "page" to page
        )
        
        return requestUtils.post("/api/search", params, object : TypeToken<ApiResponse<Any>>() {})
    }
    
    /**
     * 获取配置信息
     * @param key 配置键名
     * @return 配置值
     */
    suspend fun getConfig(key: String): Result<ApiResponse<String>> {
        val params = mapOf(
            "key" to key
        )
        
        return requestUtils.get("/api/config", object : TypeToken<ApiResponse<String>>() {}, params)
    }
}
