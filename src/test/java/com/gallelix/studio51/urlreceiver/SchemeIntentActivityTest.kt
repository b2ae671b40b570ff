/*
 * Robolectric tests check that VIEW links are resolved to SchemeIntentActivity, which should log
 * them through UnityPlayer, add them to CachedData, then return to MessagingUnityPlayerActivity.
 * The open helper drives each activity on the main looper. Each test reads CachedData's size first
 * so it counts only its own entries.
 */
package com.gallelix.studio51.urlreceiver

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.firebase.MessagingUnityPlayerActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SchemeIntentActivityTest {
    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    private fun resolve(link: String) =
        RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(view(link), 0)

    private fun open(intent: Intent) {
        val activity = Robolectric.buildActivity(SchemeIntentActivity::class.java, intent).create().get()
        val looper = shadowOf(Looper.getMainLooper())
        // The handoff must wait: after 9 ms the activity is still alive, and by 10 ms it must have
        // started the player and finished.
        looper.idleFor(Duration.ofMillis(9))
        assertFalse(activity.isFinishing)
        looper.idleFor(Duration.ofMillis(1))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MessagingUnityPlayerActivity::class.java.name, started.component?.className)
        // assertEquals on the whole flag set fails if any other flag is added.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.flags)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun linksAreResolvedCachedAndSentToTheGame() {
        val before = CachedData.size()
        // The "url" system property replaces the first link.
        val links = listOf(System.getProperty("url", "studio51://open?level=3"), "studio51://shop")
        for (link in links) {
            assertEquals(SchemeIntentActivity::class.java.name, resolve(link).single().activityInfo.name)
            open(view(link))
            assertTrue(ShadowLog.getLogsForTag("Unity").any { it.msg == "UrlSchemeReceiver.Receive($link)" })
        }
        // Both links must be cached once each, in order, after the earlier entries.
        assertEquals(links, (before until CachedData.size()).map { CachedData.get(it) })
        assertTrue(resolve("http://x").isEmpty())
    }

    @Test
    fun withoutLinkOnlyReturnsToThePlayer() {
        val before = CachedData.size()
        open(Intent())
        assertEquals(before, CachedData.size())
        // Nothing should reach the Unity log when there is no link.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty())
    }
}
