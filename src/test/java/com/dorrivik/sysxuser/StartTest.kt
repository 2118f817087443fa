/*
 * Robolectric tests of the start path. WelcomeActivity shows a consent dialog unless "ISAGREE" is
 * already stored true through MMkvUtils. Confirming the dialog stores that value and, after
 * settle(1.5), starts MainActivity and finishes the welcome screen. MainActivity is then built
 * from that same Intent and must show the home fragment with texts it got from the server. The
 * second test checks two more cases: consent that is already stored skips the dialog, and
 * declining ends the app's start without storing anything.
 */
package com.dorrivik.sysxuser

import android.view.View
import com.dorrivik.sysxuser.ui.activity.MainActivity
import com.dorrivik.sysxuser.ui.activity.WelcomeActivity
import com.dorrivik.sysxuser.utils.MMkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.server
        }
    }

    @Test
    fun freshInstallAsksConsentThenOpensHomeWithTheServersData() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // getLatestDialog gives the last dialog shown in this test, so here it is the one the
        // welcome screen opened during setup().
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(MMkvUtils.getBoolean("ISAGREE"))
        settle(1.5)
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(welcome.isFinishing)

        // MainActivity is built from the Intent the welcome screen sent, so it gets the same
        // extras a real start would pass.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        assertTrue(main.isShowingHomeFra())
        assertTrue(texts(main).containsAll(listOf("废纸", "塑料瓶", "旧衣物", "家电换新", "垃圾分类小知识", "128.6")))
    }

    @Test
    fun storedConsentGoesStraightOnAndDecliningStoresNothing() {
        MMkvUtils.set("ISAGREE", true)
        val agreed = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Robolectric clears its dialog record between tests, so null here means this
        // WelcomeActivity opened no dialog at all.
        assertNull(ShadowDialog.getLatestDialog())
        settle(1.5)
        assertEquals(MainActivity::class.java.name, shadowOf(agreed).nextStartedActivity.component!!.className)

        // With false stored, the dialog appears again. Cancelling it must finish the screen, leave
        // false stored and start no activity.
        MMkvUtils.set("ISAGREE", false)
        val declining = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        settle(1.5)
        assertTrue(declining.isFinishing)
        assertFalse(MMkvUtils.getBoolean("ISAGREE"))
        assertNull(shadowOf(declining).nextStartedActivity)
    }
}
