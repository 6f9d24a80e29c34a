/*
 * Robolectric tests of the launch path. The splash screen waits on consent and the ad settings,
 * preloads the splash interstitial and shows Go. Go shows that ad, then opens onboarding on first
 * launch or main on later launches, and onboarding pages through to main. The first-launch flag
 * lives in ZkMyAppConfig and outlasts a restart. One test serves the zkAdIds node from a local
 * HTTP server to check that the ids reach the config before the ad loads.
 */
package com.example.bluetoothapp

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.example.bluetoothapp.zkHelperClasses.ZkInter
import com.example.bluetoothapp.zkHelperClasses.ZkMyAppConfig
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class SplashAndOnboardingTest : ZkAppTest() {

    /**
     * Waits for Go, checks the splash's loaded state, then taps Go and lets 3000 ms pass for the
     * ad to show and close.
     */
    private fun goFromSplash(): ZkSplashActivity {
        val splash = start<ZkSplashActivity>(launcherIntent())
        waitFor(12) { splash.binding.btnGo.visibility == View.VISIBLE }
        assertEquals(View.GONE, splash.binding.progress.visibility)
        assertEquals(View.VISIBLE, splash.binding.adTxt.visibility)
        assertNotNull(ZkInter.zkInterstitialAd) // the splash ad, preloaded once the ad settings are read
        splash.binding.btnGo.performClick()
        idleFor(3000)
        return splash
    }

    @Test
    fun firstLaunchGoesThroughTheSplashAdToOnboardingAndLaterLaunchesToMain() {
        val config = ZkMyAppConfig.zkInstance!!
        // A fresh install starts flagged as first launch, and the first pass through Go clears the
        // flag.
        assertTrue(config.zkIsFirstLaunch)
        val first = goFromSplash()
        // No ad-settings database answers here: the default ids stay.
        assertEquals("ca-app-pub-3940256099942544/2247696110", config.zkNativeId)
        assertEquals(ZkOnBoardingActivity::class.java.name, nextIntent(first).component!!.className)
        assertFalse(config.zkIsFirstLaunch)

        zkEndProcess()
        app.onCreate() // the app starts again
        // After the restart the config is rebuilt and still holds the cleared flag, so Go now
        // leads to main.
        assertFalse(ZkMyAppConfig.zkInstance!!.zkIsFirstLaunch)
        val later = goFromSplash()
        assertEquals(ZKMainActivity::class.java.name, nextIntent(later).component!!.className)
    }

    @Test
    fun whenConsentCannotBeHadGoStillShowsAndOpensOnboarding() {
        // A consent error shows Go at once with no ad loaded, and Go then opens onboarding
        // directly.
        UserMessagingPlatform.updateError = FormError(2, "No network")
        val splash = start<ZkSplashActivity>(launcherIntent())
        assertEquals(View.VISIBLE, splash.binding.btnGo.visibility)
        assertNull(ZkInter.zkInterstitialAd)
        splash.binding.btnGo.performClick()
        assertEquals(ZkOnBoardingActivity::class.java.name, nextIntent(splash).component!!.className)
    }

    @Test
    fun aShowWithNoAdLoadedAfterTheWaitReplaysTheClick() {
        UserMessagingPlatform.updateError = FormError(2, "No network")
        val splash = start<ZkSplashActivity>(launcherIntent())
        // Showing with nothing loaded falls back, after the 3000 ms wait, to clicking the view
        // passed in, here Go.
        ZkInter.zkShowAdmobInterstitialAd(splash, splash.binding.btnGo)
        idleFor(3000)
        assertEquals(ZkOnBoardingActivity::class.java.name, nextIntent(splash).component!!.className)
    }

    @Test
    fun adIdsFromTheDatabaseReachTheSettingsBeforeTheSplashAdLoads() {
        val url = URI(app.getString(R.string.firebase_database_url))
        // Listens on the host and port of the database URL string and records each path asked for.
        val server = HttpServer.create(InetSocketAddress(url.host, url.port), 0)
        val asked = mutableListOf<String>()
        server.createContext("/") { exchange ->
            asked += exchange.requestURI.path
            // Only two ids are served; the others keep their defaults, as the interstitial id
            // checked below shows.
            val body = """{"zkNativeId":"native-from-db","zkCollBannerId":"banner-from-db"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            start<ZkSplashActivity>(launcherIntent())
            waitFor { ZkInter.zkInterstitialAd != null }
        } finally {
            server.stop(0)
        }
        // One read of the zkAdIds node, asked for as JSON.
        assertEquals(listOf("/zkAdIds.json"), asked)
        val config = ZkMyAppConfig.zkInstance!!
        assertEquals("native-from-db", config.zkNativeId)
        assertEquals("banner-from-db", config.zkCollBannerId)
        assertEquals("ca-app-pub-3940256099942544/1033173712", config.zkInterstitialId)
    }

    @Test
    fun nextWalksThroughThreePagesWithTheDotsAndOpensMainFromTheLast() {
        val onboarding = start<ZkOnBoardingActivity>(Intent(app, ZkOnBoardingActivity::class.java))
        val pager = onboarding.findViewById<ViewPager>(R.id.zkViewPager)
        val dots = onboarding.findViewById<LinearLayout>(R.id.zkDotIndicator)
        val blue = ContextCompat.getColor(app, R.color.blue)
        // The one dot drawn in blue marks the current page; single fails if none or several are
        // blue.
        fun activeDot() = (0 until dots.childCount).single { (dots.getChildAt(it) as TextView).currentTextColor == blue }

        assertEquals(R.drawable.zk_on_board_one, shadowOf(pager.getChildAt(0).background).createdFromResId)
        // The first two clicks move the page and dot on; nothing starts until the click on the
        // last page opens main and finishes.
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            assertEquals(3, dots.childCount)
            assertEquals(page, activeDot())
            assertNull(shadowOf(onboarding).nextStartedActivity)
            onboarding.findViewById<View>(R.id.zkNextBtn).performClick()
            idle()
        }
        assertEquals(ZKMainActivity::class.java.name, nextIntent(onboarding).component!!.className)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun skipOpensMain() {
        val onboarding = start<ZkOnBoardingActivity>(Intent(app, ZkOnBoardingActivity::class.java))
        onboarding.findViewById<View>(R.id.zkSkipTxt).performClick()
        assertEquals(ZKMainActivity::class.java.name, nextIntent(onboarding).component!!.className)
    }
}
