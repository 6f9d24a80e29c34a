/*
 * Keeps one shared interstitial ad, loads it, shows it behind a short wait dialog, and then
 * carries on with the user's navigation. Both loaders share the loading flag, the stored ad and
 * the request cap. The splash loader opens onboarding or the main screen when its ad closes. The
 * regular loader replays the stored clicked view instead. Every show path sets zkCounter to -1, so
 * the threshold-gated overload skips ads until the counter climbs back to zkTHRESHOLD.
 */
package com.example.bluetoothapp.zkHelperClasses

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.View
import com.example.bluetoothapp.ZKMainActivity
import com.example.bluetoothapp.ZkOnBoardingActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ZkInter {
    /**
     * Each loader call overwrites this, and the ad callbacks start activities from it, so reading
     * it before any loader has run throws.
     */
    lateinit  var zkCtx: Context
    var zkAdLoading: Boolean = false
    var zkInterstitialAd: InterstitialAd?= null
    /**
     * With the threshold at 1 and the counter reset to -1 after a show, the gated overload counts
     * -1 to 0 (no ad, 0 < 1) and then to 1 (ad). So at most every second call shows a loaded ad.
     */
    var  zkTHRESHOLD = 1
    var  zkCounter = 0
    /**
     * This click is replayed after the ad closes or fails, so the action that the ad interrupted
     * still runs.
     */
    var zkButtonClicked: View?= null

    /**
     * Counts every load started by either loader, for the life of the object; the shown code does
     * not reset it.
     */
    private var zkRequestCount = 0
    private var zkRequestLimit = 100
    private var zkAdsAllowed = true

    fun zkSplashInitializeInterstitialAd(context: Context) {
        this.zkCtx = context

        // Stops a second load from starting while one is in flight, and stops a ready ad from
        // being replaced.
        if (!zkAdsAllowed || zkInterstitialAd != null || zkAdLoading) {
            return // Ads are disabled, or one is already loading/loaded
        }

        // Check if the request limit has been reached
        if (zkRequestCount >= zkRequestLimit) {
            return // Limit reached, stop requesting
        }

        // Set before the asynchronous load, so calls made during loading return at the guard
        // above.
        zkAdLoading = true
        zkRequestCount++ // Increment the request count

        InterstitialAd.load(zkCtx, ZkMyAppConfig.zkInstance!!.zkSplashInterstitialId!!, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                zkAdLoading = false
                zkInterstitialAd = interstitialAd
                zkInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {

                        // Onboarding is opened once; clearing the flag sends later dismissals to
                        // the main screen.
                        if (ZkMyAppConfig.zkInstance?.zkIsFirstLaunch == true) {
                            zkCtx.startActivity(Intent(zkCtx, ZkOnBoardingActivity::class.java))
                            ZkMyAppConfig.zkInstance?.zkIsFirstLaunch = false
                        } else {
                            zkCtx.startActivity(Intent(zkCtx, ZKMainActivity::class.java))
                        }
                        // Switches to the regular ad unit. The guard passes because
                        // onAdShowedFullScreenContent already cleared the ad.
                        zkInitializeInterstitialAd(context)
                        super.onAdDismissedFullScreenContent()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Drops the ad that could not be shown, so the reload below can pass the
                        // null check.
                        zkInterstitialAd = null

                        if (ZkMyAppConfig.zkInstance?.zkIsFirstLaunch == true) {
                            zkCtx.startActivity(Intent(zkCtx, ZkOnBoardingActivity::class.java))
                            ZkMyAppConfig.zkInstance?.zkIsFirstLaunch = false
                        } else {
                            zkCtx.startActivity(Intent(zkCtx, ZKMainActivity::class.java))
                        }

                        zkInitializeInterstitialAd(context)
                        super.onAdFailedToShowFullScreenContent(adError)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        // Cleared as soon as the ad appears, so it cannot be shown twice and the
                        // reload after dismissal is not blocked.
                        zkInterstitialAd = null
                    }
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                zkInterstitialAd = null
                // No retry happens here; a later loader call may try again, up to the request cap.
                zkAdLoading = false
            }
        })
    }


    fun zkInitializeInterstitialAd(context: Context) {
        this.zkCtx = context

        if (!zkAdsAllowed || zkInterstitialAd != null || zkAdLoading) {
            return // Ads are disabled, or one is already loading/loaded
        }

        // Check if the request limit has been reached
        if (zkRequestCount >= zkRequestLimit) {
            return // Limit reached, stop requesting
        }

        zkAdLoading = true
        zkRequestCount++ // Increment the request count

        InterstitialAd.load(zkCtx, ZkMyAppConfig.zkInstance!!.zkInterstitialId!!, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                zkAdLoading = false
                zkInterstitialAd = interstitialAd
                zkInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        zkButtonClicked?.performClick()
                        zkInitializeInterstitialAd(context)
                        super.onAdDismissedFullScreenContent()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        zkInterstitialAd = null
                        zkButtonClicked?.performClick()
                        zkInitializeInterstitialAd(context)
                        super.onAdFailedToShowFullScreenContent(adError)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        zkInterstitialAd = null
                    }
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                zkInterstitialAd = null
                zkAdLoading = false
            }
        })
    }

    /**
     * Ignores the threshold, so the dialog always appears for three seconds before either the ad
     * or the replayed click.
     */
    fun zkShowAdmobInterstitialAd(context: Context, view: View) {
        zkButtonClicked = view

        // A non-cancelable dialog shows for 3 seconds before the ad. If no ad is loaded by then,
        // the click is replayed, so the user's action still happens.
        CoroutineScope(Dispatchers.Main).launch {
            val progressDialog = ProgressDialog(context).apply {
                setMessage("Please Wait Ad is Loading...")
                setCancelable(false)
                show()
            }
            delay(3000)
            try {
                progressDialog.takeIf { it.isShowing }?.dismiss()
                zkCounter = -1
                // show returns Unit, so the Elvis branch runs only when no ad is stored. A context
                // that is not an Activity throws here; the catch only prints it.
                zkInterstitialAd?.show(context as Activity) ?: view.performClick()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun zkShowAdmobInterstitialAd(ctx: Context, intent: Intent, view: View) {
        // Counted on every call, including calls that navigate straight away.
        zkCounter += 1
        // Example: counter 0, threshold 1, ad loaded gives 1 >= 1, so the ad path runs and the
        // counter is reset to -1.
        if (zkInterstitialAd != null && zkCounter >= zkTHRESHOLD) {
            zkButtonClicked = view
            CoroutineScope(Dispatchers.Main).launch {
                val progressDialog = ProgressDialog(ctx).apply {
                    setMessage("Please Wait Ad is Loading...")
                    setCancelable(false)
                    show()
                }
                delay(3000)
                try {
                    progressDialog.takeIf { it.isShowing }?.dismiss()
                    zkCounter = -1
                    zkInterstitialAd?.show(ctx as Activity) ?: ctx.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // There is no ad or the threshold is not reached, so navigation happens at once, with
            // no dialog.
            ctx.startActivity(intent)
        }
    }

    /**
     * Shows at once with no dialog or threshold check. Any exception, including one from a missing
     * ad, is swallowed after the counter has been reset.
     */
    fun zkShowAdmobInterstitialAd(
        context: Context,
        contentCallback: FullScreenContentCallback?
    ) {
        try {
            zkCounter = -1
            zkInterstitialAd!!.show(context as Activity)
            // Replaces the callback set at load time, so the click replay and the reload run only
            // if contentCallback does them.
            zkInterstitialAd!!.fullScreenContentCallback = contentCallback
        } catch (_: Exception) {
        }
    }
}
