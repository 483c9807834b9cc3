package com.android.feishusearch.network

/**
 * The envelope of every API answer: a status code, a message and the data.
 */
data class ApiResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?
)
