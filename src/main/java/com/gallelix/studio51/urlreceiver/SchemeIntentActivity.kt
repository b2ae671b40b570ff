/*
 * Takes the URI from the launching intent, records its text in CachedData and passes it to a Unity
 * object's method. After a 10 ms delay it brings the Unity player activity forward and finishes
 * itself. onCreate stores the activity in instance, and the handler reads it and clears it.
 */
package com.gallelix.studio51.urlreceiver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.google.firebase.MessagingUnityPlayerActivity
import com.unity3d.player.UnityPlayer

class SchemeIntentActivity : Activity() {
    companion object {
        private const val LogTag = "UrlScheme"
        private const val UnityGameObjectName = "UrlSchemeReceiver"
        private const val UnityMethodName = "Receive"
    }

    /**
     * Cleared after one use, so any later message finds null and does nothing.
     */
    private var instance: Activity? = null

    // Brings the Unity player activity back to the front and closes this one.
    private val moveActivityHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            instance?.let {
                val intent = Intent(it.application, MessagingUnityPlayerActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                it.startActivity(intent)
                it.finish()
                
                instance = null
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without a data URI skips caching and sending but still hands control back.
        val uri = intent?.data
        if (uri != null) {
            val data = uri.toString()
            Log.d(LogTag, "data = $data")
            CachedData.add(data)
            UnityPlayer.UnitySendMessage(UnityGameObjectName, UnityMethodName, data)
        }
        instance = this
        // The message is queued, so the switch runs after onCreate returns.
        moveActivityHandler.sendEmptyMessageDelayed(0, 10)
    }
}
