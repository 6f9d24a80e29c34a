/*
 * Fills a native ad into a layout the caller has already inflated, using the native ad unit id
 * from ZkMyAppConfig. zkSetNativeAd finds the root container, the content container, a shimmer
 * placeholder and the NativeAdView by id, then starts one asynchronous load. The loaded-ad
 * callback binds each asset to its view, while the listener swaps the shimmer for the content on
 * success or hides the root on failure. When ads are turned off, it hides the shimmer and the root
 * at once without loading.
 */
package com.example.bluetoothapp.zkHelperClasses

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.example.bluetoothapp.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

object ZkNative {

    /**
     * When false, zkSetNativeAd skips loading and hides the ad area.
     */
    private var zkAdsAllowed = true

    fun zkSetNativeAd(view: View, context: Context) {
        // All four views must exist under these ids in the passed view; a missing one throws here
        // because the declared types are non-null.
        val zk_RoundRelLy_Root_Ad: RelativeLayout = view.findViewById(R.id.zk_ly_root_ad)
        val zk_RoundLy_Native_Ad: LinearLayout = view.findViewById(R.id.zk_ly_native_ad)
        val zkShimmerView: ShimmerFrameLayout = view.findViewById(R.id.zk_shimmer_view)
        val zk_Native_Ad: NativeAdView = view.findViewById(R.id.zk_native_ad_view)
        if (zkAdsAllowed) {
            // ZkMyAppConfig.initInstance must have run first, or this !! throws.
            val zk_native_Ad_Id =
                ZkMyAppConfig.getZkInstance()!!.zkNativeId
            val adLoader = AdLoader.Builder(context, zk_native_Ad_Id!!).
                forNativeAd {
                    // Show the ad.
                    zk_Native_Ad.mediaView =
                        zk_Native_Ad.findViewById(R.id.zkNativeMedia)
                    zk_Native_Ad.headlineView =
                        zk_Native_Ad.findViewById(R.id.zkNativeHeadline)
                    zk_Native_Ad.advertiserView =
                        zk_Native_Ad.findViewById(R.id.zkNativeAdvertiser)
                    zk_Native_Ad.iconView = zk_Native_Ad.findViewById(R.id.zkNativeIcon)
                    zk_Native_Ad.bodyView = zk_Native_Ad.findViewById(R.id.zkNativeBody)
                    zk_Native_Ad.callToActionView =
                        zk_Native_Ad.findViewById(R.id.zkNativeAction)
                    (zk_Native_Ad.headlineView as TextView).text = it.headline
                    // Each optional asset that the ad lacks is hidden with GONE instead of leaving
                    // the placeholder content of its view showing.
                    if (it.body == null) {
                        zk_Native_Ad.bodyView!!.visibility = View.GONE
                    } else {
                        (zk_Native_Ad.bodyView as TextView).text = it.body
                    }
                    if (it.callToAction == null) {
                        zk_Native_Ad.callToActionView!!.visibility = View.GONE
                    } else {
                        (zk_Native_Ad.callToActionView as Button).text = it.callToAction
                    }
                    if (it.icon == null) {
                        zk_Native_Ad.iconView!!.visibility = View.GONE
                    } else {
                        (zk_Native_Ad.iconView as ImageView).setImageDrawable(it.icon!!.drawable)
                    }
                    if (it.advertiser == null) {
                        zk_Native_Ad.advertiserView!!.visibility = View.GONE
                    } else {
                        (zk_Native_Ad.advertiserView as TextView).text = it.advertiser
                    }
                    // setNativeAd is called only after every asset view has been assigned and
                    // filled.
                    zk_Native_Ad.setNativeAd(it)
                }.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        Log.d("mylog", "onAdFailedToLoad: Error = ${p0.message}")
                        // On failure the whole root is hidden, so no empty ad slot stays on
                        // screen.
                        zk_RoundRelLy_Root_Ad.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // The content becomes visible and the shimmer stops only after a
                        // successful load; until then the shimmer stays as the placeholder.
                        zk_RoundLy_Native_Ad.visibility = View.VISIBLE
                        zkShimmerView.visibility = View.GONE
                        zkShimmerView.stopShimmer()
                    }
                }).build()
            // Loads a single ad with a default request; the callbacks run later, so this method
            // returns before any view changes.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            zkShimmerView.visibility = View.GONE
            zkShimmerView.stopShimmer()
            zk_RoundRelLy_Root_Ad.visibility = View.GONE
        }
    }
}
