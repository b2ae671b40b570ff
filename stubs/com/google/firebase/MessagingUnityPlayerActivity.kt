// Stand-in for Firebase's activity that hosts the Unity player.
package com.google.firebase

import android.app.Activity

open class MessagingUnityPlayerActivity : Activity()
