package com.ixvera.network.core

import android.util.Log
import com.ixvera.network.ProRequest

/**
 * Logs each request and its response under the tag "NetLog".
 */
object NetLog {
    private const val TAG = "NetLog"

    fun logRequest(builder: ProRequest.RequestBuilder) {
        Log.d(TAG, "request ${builder.getMUrl()} params=${builder.getParams()}")
    }

    fun logResponse(builder: ProRequest.RequestBuilder, response: String?, what: Int) {
        Log.d(TAG, "response($what) ${builder.getMUrl()} $response")
    }
}
