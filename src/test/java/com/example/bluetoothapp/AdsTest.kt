/*
 * Robolectric tests of how ads gate navigation and fill placements. An interstitial is loaded
 * through ZkInter first. Once one is held, the main and hub screens show it in a dialog, and only
 * after that start the next screen, finish, or open the mic screen. Native ads fill or hide their
 * block, and collapsible banners stop once the process-wide ZkAdManager counter reaches three.
 */
package com.example.bluetoothapp

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.example.bluetoothapp.zkHelperClasses.ZkAdManager
import com.example.bluetoothapp.zkHelperClasses.ZkInter
import com.example.bluetoothapp.zkHelperClasses.ZkMyAppConfig
import com.example.bluetoothapp.zkHistory.ZkHistoryActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest : ZkAppTest() {

    /**
     * Loads an interstitial and lets the load complete, so the next click or back in the test
     * finds an ad due.
     */
    private fun loadInterstitial(from: android.app.Activity) {
        ZkInter.zkInitializeInterstitialAd(from)
        idle()
        assertNotNull(ZkInter.zkInterstitialAd)
    }

    @Test
    fun bluetoothButtonOpensTheHubDirectlyUnlessAnAdIsDueThenAfterIt() {
        val main = start<ZKMainActivity>(Intent(app, ZKMainActivity::class.java))
        val button = main.findViewById<View>(R.id.zkBluetoothBtn)
        // With no ad held, the click opens the hub at once.
        button.performClick()
        assertEquals(listOf(ZkBtMainActivity::class.java.name), startedScreens(main))

        loadInterstitial(main)
        button.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // While the ad dialog shows, nothing has started; the 3000 ms that follow let it close and
        // the hub open.
        assertEquals(emptyList<String>(), startedScreens(main))
        idleFor(3000)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf(ZkBtMainActivity::class.java.name), startedScreens(main))
        assertNotNull(ZkInter.zkInterstitialAd) // the next one, loaded after this was dismissed
    }

    @Test
    fun backOnAHubScreenWithAnAdDueShowsItThenLeaves() {
        val hub = start<ZkBtMainActivity>(Intent(app, ZkBtMainActivity::class.java))
        loadInterstitial(hub)
        hub.onBackPressed()
        // Back does not finish the hub at once: the ad shows first, and finishing waits for it.
        assertFalse(hub.isFinishing)
        idle()
        assertTrue(hub.isFinishing)
    }

    @Test
    fun grantedMicOpensTheMicScreenAfterTheAdWhenOneIsDue() {
        val main = start<ZKMainActivity>(Intent(app, ZKMainActivity::class.java))
        // Answers the Bluetooth request the screen opens with, so the later grant goes to the mic
        // request.
        answerPermissions(main, grant = false)
        loadInterstitial(main)
        main.findViewById<View>(R.id.mic).performClick()
        answerPermissions(main, grant = true)
        // A grant alone opens nothing while the ad is due; the mic screen opens only after the ad.
        assertFalse(MicActivity::class.java.name in startedScreens(main))
        idle()
        assertEquals(listOf(MicActivity::class.java.name), startedScreens(main))
    }

    @Test
    fun nativeAdFillShowsTheAdAndAFailedLoadHidesTheBlock() {
        val filled = start<MicActivity>(Intent(app, MicActivity::class.java))
        assertEquals(View.VISIBLE, filled.findViewById<View>(R.id.zk_ly_native_ad).visibility)
        assertEquals(View.GONE, filled.findViewById<View>(R.id.zk_shimmer_view).visibility)

        // An empty native id makes the load fail, and then the whole ad root is hidden, not just
        // the shimmer.
        ZkMyAppConfig.zkInstance!!.zkNativeId = ""
        val failed = start<MicActivity>(Intent(app, MicActivity::class.java))
        assertEquals(View.GONE, failed.findViewById<View>(R.id.zk_ly_root_ad).visibility)
    }

    @Test
    fun collapsibleBannersStopAfterThreeLoads() {
        repeat(3) {
            val history = start<ZkHistoryActivity>(Intent(app, ZkHistoryActivity::class.java))
            assertTrue(history.findViewById<FrameLayout>(R.id.zk_ad_view_container).getChildAt(0) is AdView)
            assertEquals(View.GONE, history.findViewById<View>(R.id.zk_shimmer_view_container).visibility)
        }
        assertEquals(3, ZkAdManager.zkCollapsableBanLoaded)
        // With the counter at three, the paired screen adds no banner view and the count stays
        // where it is.
        val paired = start<ZkPairedDevicesActivity>(Intent(app, ZkPairedDevicesActivity::class.java))
        assertEquals(0, paired.findViewById<FrameLayout>(R.id.zk_ad_view_container).childCount)
        assertEquals(3, ZkAdManager.zkCollapsableBanLoaded)
    }
}
