/*
 * Handles a notification tap. On each resume it pulls a payload from the launching intent and
 * passes it to PushManager2.onNotificationClicked, and it always finishes afterwards.
 */
package io.belvinor.android.push.core

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.push.task.PushManager2

/**
 * 统一接收通知点击的页面
 */
class PushLandActivity : AppCompatActivity() {
    lateinit var action: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The package com.example would give com.example.action.NOTIFICATION_CLICKED. This value
        // must be set here, before onResume reads it.
        action = application.packageName + ".action.NOTIFICATION_CLICKED"
    }

    override fun onResume() {
        super.onResume()
        try {
            val intent = intent
            val data = intent.data
            // 需要 deeplink 或自定义的 action
            if (data == null && action != intent.action) {
                // Caught below, so a bad intent is only logged and the finally block still closes
                // the activity.
                throw IllegalArgumentException("push data null or action is not valid")
            }
            Log.d("ifpush",
                "intent extras: ${intent.extras?.keySet()?.joinToString(",") ?: ""}")
            Log.d("ifpush", "data uri: ${data}")
            val dataJson = intent.getStringExtra("payload") ?: ""
            // A non-empty payload extra wins. Otherwise the data Uri's payload query parameter is
            // used, and an empty string if neither exists.
            val jPayload = dataJson.takeIf { it.isNotEmpty() }
                ?: data?.getQueryParameter("payload") ?: ""
            PushManager2.onNotificationClicked(applicationContext, jPayload, 0, true)
        } catch (e: Exception) {
            Log.e("ifpush", "", e)
        } finally {
            finish()
        }
    }
}
