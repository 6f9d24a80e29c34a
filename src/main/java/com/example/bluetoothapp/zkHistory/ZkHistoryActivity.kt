/*
 * Shows a list of stored devices, with banner and interstitial ads around it. onCreate reads a
 * JSON list from shared preferences and has Gson turn it into ZkDevice objects. It then binds that
 * list to a RecyclerView whose anonymous adapter reads zkArrayList directly. A bottom collapsible
 * banner is requested only after the first layout pass, so its adaptive width can be measured, and
 * only while the load count shared in ZkAdManager is under three. Back navigation counts presses
 * in ZkInter and may show an interstitial before the screen closes.
 */
package com.example.bluetoothapp.zkHistory

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.bluetoothapp.R
import com.example.bluetoothapp.databinding.ActivityZkHistoryBinding
import com.example.bluetoothapp.zkHelperClasses.ZkAdManager
import com.example.bluetoothapp.zkHelperClasses.ZkInter
import com.example.bluetoothapp.zkHelperClasses.ZkMyAppConfig
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ZkHistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityZkHistoryBinding
    private lateinit var zkPrefs: SharedPreferences
    private lateinit var zkGson: Gson
    private lateinit var zkAdView: AdView
    /**
     * Set on the first global layout callback, so the banner is requested once even though the
     * listener keeps firing on later layouts.
     */
    private var zkInitialLayoutComplete = false
    private lateinit var adapterRecycler: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * zkCheckForArrayNull replaces this whole list, and the adapter reads the field on every bind,
     * so it must hold the final list before the adapter is attached.
     */
    private var zkArrayList : ArrayList<ZkDevice> = ArrayList()

    override fun onBackPressed() {
        // Every press raises the shared counter, including the repeat call made after an ad is
        // dismissed.
        ZkInter.zkCounter++
        // Show the interstitial once the back-press counter reaches the threshold
        if (ZkInter.zkInterstitialAd != null && ZkInter.zkCounter >= ZkInter.zkTHRESHOLD) {
            ZkInter.zkShowAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    ZkInter.zkInitializeInterstitialAd(this@ZkHistoryActivity)
                    // Calling back again re-runs the check with a higher counter; the screen only
                    // closes once that check falls through to the else branch.
                    this@ZkHistoryActivity.onBackPressed()
                }
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZkHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Preferences and Gson must exist before zkCheckForArrayNull, which reads through both.
        zkPrefs = getSharedPreferences("shared pref", Context.MODE_PRIVATE)
        zkGson = Gson()

        // Sets up or clears the banner; the request itself waits for the first layout.
        waLoadBan()
        zkCheckForArrayNull()

        binding.zkBack.setOnClickListener{ onBackPressed() }

        Log.d("devicesListPair", "devicesListPair: $zkArrayList")

        // Set last, so the adapter starts with the list already loaded.
        zkSetRecyclerView()
    }

    override fun onDestroy() {
        // The banner is released with the screen, so it does not work on after the screen is gone.
        if (::zkAdView.isInitialized) zkAdView.destroy()
        super.onDestroy()
    }

    /**
     * The adapter keeps no copy of the data: item count and binds both index zkArrayList, so
     * replacing that field later without notifying the adapter would leave the rows stale.
     */
    private fun zkSetRecyclerView() {

        adapterRecycler  = object :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun onCreateViewHolder(
                viewGroup: ViewGroup,
                i: Int
            ): RecyclerView.ViewHolder {
                val view: View = android.view.LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.zk_blueprint_scanned_devices, viewGroup, false)
                return ViewHolderScannedDevices(view)
            }

            override fun onBindViewHolder(
                viewHolderRt: RecyclerView.ViewHolder,
                i: Int
            ) {
                val holder = viewHolderRt as ViewHolderScannedDevices

                val zkDevice : ZkDevice = zkArrayList[i]

                // Only an exactly empty name gets the placeholder; a device stored with name ""
                // shows "Name not found" above its address.
                if (zkDevice.zkPairDeviceName != ""){
                    holder.tvDeviceName.text = zkDevice.zkPairDeviceName
                } else {
                    holder.tvDeviceName.text = "Name not found"
                }
                holder.tvDeviceInfo.text = zkDevice.zkPairDeviceAddress
            }


            override fun getItemCount(): Int {
                return zkArrayList.size
            }
        }

        binding.zkHistoryRv.layoutManager = LinearLayoutManager(this)
        binding.zkHistoryRv.adapter = adapterRecycler
    }

    /**
     * Looks up both text views once per inflated row, so each bind reuses them.
     */
    class ViewHolderScannedDevices(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDeviceName: TextView = itemView.findViewById(R.id.zk_device_name)
        var tvDeviceInfo: TextView = itemView.findViewById(R.id.zk_device_info)
    }

//  ----------------- Load Adaptive Banner Ad ---------------

    private fun waLoadBan() {
        // The count is shared across screens and rises on each successful load. Values 0, 1 and 2
        // load a banner here; at 3 or more both containers are emptied and zkAdView is never
        // created.
        if (ZkAdManager.zkCollapsableBanLoaded < 3) {
            zkLoadBannerAd()
            // Must follow zkLoadBannerAd, which creates the lateinit zkAdView this listener is
            // attached to.
            zkBannerListener()
        } else {
            binding.zkShimmerViewContainer.removeAllViews()
            binding.zkAdViewContainer.removeAllViews()
        }
    }

    private fun zkBannerListener() {
        zkAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The shimmer placeholder stays visible until a load succeeds; a failed load
                // leaves it running.
                binding.zkShimmerViewContainer.stopShimmer()
                binding.zkShimmerViewContainer.visibility = View.GONE
                // Only successful loads are counted, and this is the value the limit in waLoadBan
                // compares against.
                ZkAdManager.zkCollapsableBanLoaded++
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            override fun onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.

            }
        }
    }

    private fun zkLoadBannerAd() {
        zkAdView = AdView(this)
        binding.zkAdViewContainer.addView(zkAdView)

        // The listener is never removed, so it runs on every layout; the flag limits it to a
        // single load, made once the container has a width.
        binding.zkAdViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
            if (!zkInitialLayoutComplete) {
                zkInitialLayoutComplete = true
                zkLoadBanner()
            }
        }
    }

    private fun getZkAdSize(): AdSize {
        val windowMetrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics
        } else {
            null
        }
        val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics!!.bounds
        } else {
            null
        }

        var adWidthPixels = binding.zkAdViewContainer.width.toFloat()

        // The container width is zero before it is measured; then the window width is used, or
        // below API 30, where bounds is null, the display width.
        if (adWidthPixels == 0f) {
            adWidthPixels = (bounds?.width() ?: resources.displayMetrics.widthPixels).toFloat()
        }

        val density = resources.displayMetrics.density
        // Converts pixels to dp, truncating: 1080 px at density 2.75 gives 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        // The SDK picks the banner height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
    private fun zkLoadBanner() {
        val zkCollBannerId = ZkMyAppConfig.zkInstance?.zkCollBannerId
        // Throws if the config instance or its banner id is null.
        zkAdView.adUnitId = zkCollBannerId!!
        zkAdView.adSize = getZkAdSize()

        // Create an ad request.
        val extras = Bundle()
        // Asks for a collapsible banner anchored to the bottom of the screen.
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java, extras
        ).build()
        zkAdView.loadAd(adRequest)
    }

    private fun zkCheckForArrayNull() {

        // A missing key makes zkGetMyData return null and shows the toast; a stored empty array
        // "[]" is not null, so it gives an empty list with no toast.
        if (zkGetMyData() != null){
            zkArrayList = zkGetMyData()!!
        } else {
            zkArrayList = ArrayList()
            Toast.makeText(this, "No History Found", Toast.LENGTH_SHORT).show()
        }
    }
    private fun zkGetMyData(): ArrayList<ZkDevice>? {

        // Null when nothing has been saved under this key.
        val taskStr: String? = zkPrefs.getString("task list", null)
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds ZkDevice
        // objects rather than maps.
        val type: Type = object : TypeToken<ArrayList<ZkDevice>>() {}.type

        // Gson returns null for a null input string, which is what zkCheckForArrayNull checks for.
        return  zkGson.fromJson(taskStr, type)
    }


}
