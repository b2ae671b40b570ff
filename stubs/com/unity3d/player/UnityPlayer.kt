// Stand-in for the Unity player: no game runs here, so each message is only logged.
package com.unity3d.player

import android.util.Log

object UnityPlayer {
    fun UnitySendMessage(gameObject: String, method: String, message: String) {
        Log.d("Unity", "$gameObject.$method($message)")
    }
}
