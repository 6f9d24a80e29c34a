/*
 * Shows the Bluetooth devices already paired with the phone in a list and saves their names and
 * addresses as JSON in shared preferences, with a banner ad on screen and a possible interstitial
 * on leaving. onCreate gets the paired devices from BluetoothScanner and copies them into ZkDevice
 * records. It then starts the banner and builds the adapter. Each row bind saves the record list,
 * so the store is written as soon as the list draws. The banner works in two stages: an AdView is
 * added at once, and the request is sent on the container's first layout, when its width can size
 * the ad.
 */
package com.example.bluetoothapp

import android.bluetooth.BluetoothDevice
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.bluetoothapp.databinding.ActivityZkPairedDevicesBinding
import com.example.bluetoothapp.zkHelperClasses.BluetoothScanner
import com.example.bluetoothapp.zkHelperClasses.ZkAdManager
import com.example.bluetoothapp.zkHelperClasses.ZkInter
import com.example.bluetoothapp.zkHelperClasses.ZkMyAppConfig
import com.example.bluetoothapp.zkHistory.ZkDevice
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson

class ZkPairedDevicesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityZkPairedDevicesBinding
    private lateinit var adapterRecycler: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * Filled once in onCreate; the adapter reads its rows from this list by position.
     */
    private var devicesList: ArrayList<BluetoothDevice> = ArrayList()
    /**
     * Built from devicesList in onCreate and only written to storage, never shown on screen.
     */
    private var historyDevicesList: ArrayList<ZkDevice> = ArrayList()
    private lateinit var zkSharedPreferences: SharedPreferences
    /**
     * One editor is made in onCreate and reused by every save.
     */
    private lateinit var zkEditor: SharedPreferences.Editor
    private lateinit var zkGson: Gson
    private lateinit var zkAdView: AdView
    /**
     * Guards the layout listener so the banner request is sent a single time per screen.
     */
    private var zkInitialLayoutComplete = false

    override fun onBackPressed() {
        // Each back press counts toward the shared threshold, including presses that end up
        // showing an ad.
        ZkInter.zkCounter++
        if (ZkInter.zkInterstitialAd != null && ZkInter.zkCounter >= ZkInter.zkTHRESHOLD) {
            ZkInter.zkShowAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // After the ad closes, a new interstitial is requested and back handling runs
                    // again. That repeat press is counted too, and it reaches super.onBackPressed
                    // only if no interstitial is ready or the counter is below the threshold at
                    // that moment.
                    ZkInter.zkInitializeInterstitialAd(this@ZkPairedDevicesActivity)
                    onBackPressed()
                }
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZkPairedDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        zkSharedPreferences = this.getSharedPreferences("shared pref", MODE_PRIVATE)
        zkEditor = zkSharedPreferences.edit()
        zkGson = Gson()

        binding.zkBack.setOnClickListener {
            onBackPressed()
        }

        val bluetoothScanner = BluetoothScanner(this)
        devicesList.addAll(bluetoothScanner.getPairedBluetoothDevices())

        // Both branches start the banner and set up the adapter; with no devices the list is
        // hidden and a not-found message is shown instead.
        if (devicesList.isNotEmpty()) {
            for (bluetoothDevice in devicesList) {
                // Reading a device name can throw, for example a SecurityException when the
                // Bluetooth permission is missing. Such devices are left out of historyDevicesList
                // but stay in devicesList, so the two lists can differ in length.
                try {
                    historyDevicesList.add(ZkDevice(bluetoothDevice.name, bluetoothDevice.address))
                } catch (e: Exception) {
                    Log.d("TAGG", "onCreate: $e")
                }
            }
            zkLoadBan()
            zkSetRecyclerView()
        } else {
            binding.zkPairedRv.visibility = View.GONE
            binding.zkDeviceNotFound.visibility = View.VISIBLE
            zkLoadBan()
            zkSetRecyclerView()
        }
    }

    override fun onDestroy() {
        // The banner is released with the screen, so it does not work on after the screen is gone.
        if (::zkAdView.isInitialized) zkAdView.destroy()
        super.onDestroy()
    }

    private fun zkLoadBan() {
        // zkCollapsableBanLoaded counts loaded banners and is raised in onAdLoaded. After three,
        // both containers are emptied and no AdView is made, so zkAdView stays uninitialised on
        // this path.
        if (ZkAdManager.zkCollapsableBanLoaded < 3) {
            zkLoadBannerAd()
            // Must come after zkLoadBannerAd, which creates zkAdView. The listener is attached
            // before the layout pass sends the request.
            zkBannerListener()
        } else {
            binding.zkShimmerViewContainer.removeAllViews()
            binding.zkAdViewContainer.removeAllViews()
        }
    }

    private fun zkBannerListener() {
        zkAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                binding.zkShimmerViewContainer.stopShimmer()
                binding.zkShimmerViewContainer.visibility = View.GONE
                // Only a loaded banner hides the shimmer and counts; on failure the shimmer keeps
                // showing.
                ZkAdManager.zkCollapsableBanLoaded++
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {}
            override fun onAdOpened() {}
            override fun onAdClosed() {}
            override fun onAdClicked() {}
            override fun onAdImpression() {}
        }
    }

    private fun zkLoadBannerAd() {
        zkAdView = AdView(this)
        binding.zkAdViewContainer.addView(zkAdView)

        // Load the banner only once, after the container has been laid out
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
        } else null

        val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics!!.bounds
        } else null

        // The container has zero width until it is laid out. In that case the window width is
        // used, taken from window bounds on Android 11 and later or from display metrics before
        // that.
        var adWidthPixels = binding.zkAdViewContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = (bounds?.width() ?: resources.displayMetrics.widthPixels).toFloat()
        }

        val density = resources.displayMetrics.density
        // The adaptive size wants its width in dp. For example, 1080 px at density 2.75 gives 392
        // after truncation.
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun zkLoadBanner() {
        zkAdView.adUnitId = ZkMyAppConfig.zkInstance?.zkCollBannerId!!
        zkAdView.setAdSize(getZkAdSize())

        val extras = Bundle()
        // With the AdMob adapter, this extra asks for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom")

        val adRequest: AdRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        zkAdView.loadAd(adRequest)
    }

    private fun zkSetRecyclerView() {
        adapterRecycler = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.zk_blueprint_scanned_devices, parent, false)
                return ViewHolderScannedDevices(itemView)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val viewHolder = holder as ViewHolderScannedDevices
                // Every bind writes the whole historyDevicesList as JSON under "task list",
                // replacing the earlier value. The stored list reflects what was read in onCreate,
                // not just the rows shown.
                zkSaveData()

                // Rows come from devicesList by position, so a device whose name failed to read
                // into historyDevicesList still shows here. A null or empty name shows fallback
                // text.
                if (devicesList[position].name != null && devicesList[position].name != "") {
                    viewHolder.tvDeviceName.text = devicesList[position].name
                } else {
                    viewHolder.tvDeviceName.text = "Name not found"
                }

                viewHolder.tvDeviceInfo.text = devicesList[position].address
            }

            override fun getItemCount(): Int = devicesList.size
        }

        binding.zkPairedRv.layoutManager = LinearLayoutManager(this)
        binding.zkPairedRv.adapter = adapterRecycler
    }

    private fun zkSaveData() {
        val json = zkGson.toJson(historyDevicesList)
        zkEditor.putString("task list", json)
        zkEditor.apply()
        // The log lists devicesList, not the saved historyDevicesList.
        Log.d("devicesListPair", "devicesListPair: $devicesList")
    }

    class ViewHolderScannedDevices(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per row view and reused on each bind.
         */
        var tvDeviceName: TextView = itemView.findViewById(R.id.zk_device_name)
        var tvDeviceInfo: TextView = itemView.findViewById(R.id.zk_device_info)
    }
}
