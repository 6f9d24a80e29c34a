/*
 * Shows the Bluetooth devices that a BluetoothScanner reports in a list, and tapping a row starts
 * bonding with that device. onCreate inflates the binding, builds the adapter and then starts the
 * scan. Each device found is appended to devicesList, the count label is updated and the adapter
 * is told to rebind. The adapter reads devicesList directly, so that list is the only source of
 * rows. Back presses, from the system or from the back view, pass through ZkInter's shared
 * counter, so an interstitial may appear before the screen closes.
 */
package com.example.bluetoothapp

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.bluetoothapp.databinding.ActivityZkBluetoothDevicesBinding
import com.example.bluetoothapp.zkHelperClasses.BluetoothScanner
import com.example.bluetoothapp.zkHelperClasses.ZkInter
import com.example.bluetoothapp.zkHelperClasses.ZkNative
import com.google.android.gms.ads.FullScreenContentCallback

class BluetoothDevicesActivity : AppCompatActivity() {

    /**
     * Backing list for the adapter, with rows in the order the scanner reports devices.
     */
    private val devicesList = ArrayList<BluetoothDevice>()
    private lateinit var binding: ActivityZkBluetoothDevicesBinding
    /**
     * Assigned in setRecyclerView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterRecycler: RecyclerView.Adapter<RecyclerView.ViewHolder>

    override fun onBackPressed() {
            // zkCounter lives in ZkInter, so presses on any screen that uses it count toward
            // zkTHRESHOLD. An ad is shown only when one is loaded and the count has reached the
            // threshold.
            ZkInter.zkCounter++
            if (ZkInter.zkInterstitialAd != null && ZkInter.zkCounter >= ZkInter.zkTHRESHOLD) {
                ZkInter.zkShowAdmobInterstitialAd(this, object :
                    FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        ZkInter.zkInitializeInterstitialAd(this@BluetoothDevicesActivity)
                        // Runs this method again after the ad closes, which increments zkCounter
                        // again and repeats the check instead of leaving directly.
                        onBackPressed()
                    }
                })
        } else {
             super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZkBluetoothDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.zkBack.setOnClickListener {
            onBackPressed()
        }
        // Must run before startScan, because onDeviceFound calls notifyDataSetChanged on the
        // lateinit adapter, which would otherwise still be unset.
        setRecyclerView()
        BluetoothScanner(this@BluetoothDevicesActivity).startScan(object :
            BluetoothScanner.ScanCallback {
            override fun onDeviceFound(device: BluetoothDevice) {
                devicesList.add(device)
                // The label follows the list size, so the third report shows "3 Devices Found...".
                binding.zkDeviceCountTv.text =
                    devicesList.size.toString() + " Devices Found..."

                // No position is passed, so every row is rebound even though only one item was
                // appended.
                adapterRecycler.notifyDataSetChanged()
            }

            override fun onScanError() {
                println("Scan error occurred.")
            }
        })

        ZkNative.zkSetNativeAd(binding.root, this@BluetoothDevicesActivity)

    }

    private fun setRecyclerView() {
        adapterRecycler = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.zk_blueprint_scanned_devices, parent, false)
                return ViewHolderScannedDevices(view)
            }

            @SuppressLint("MissingPermission")
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val viewHolderRt = holder as ViewHolderScannedDevices
                // Null and empty names both fall back to the placeholder text, and the address is
                // shown either way.
                if (devicesList[position].name != null && devicesList[position].name != "") {
                    viewHolderRt.zkTvDeviceName.text = devicesList[position].name
                } else {
                    viewHolderRt.zkTvDeviceName.text = "Name not found"
                }
                viewHolderRt.zkTvDeviceInfo.text = devicesList[position].address
                viewHolderRt.zkRootLy.setOnClickListener {
                    // Asks the system to start pairing with the tapped device, and the toast
                    // appears no matter what createBond returns.
                    devicesList[position].createBond()
                    Toast.makeText(
                        this@BluetoothDevicesActivity,
                        "Connecting... please wait.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun getItemCount(): Int {
                return devicesList.size
            }

        }
        binding.zkScannedRv.layoutManager = LinearLayoutManager(this@BluetoothDevicesActivity)
        binding.zkScannedRv.adapter = adapterRecycler
    }

    class ViewHolderScannedDevices(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per inflated row and reused each time the holder is
         * rebound.
         */
        var zkTvDeviceName: TextView = itemView.findViewById(R.id.zk_device_name)
        var zkTvDeviceInfo: TextView = itemView.findViewById(R.id.zk_device_info)
        var zkRootLy: LinearLayout = itemView.findViewById(R.id.zk_root)
    }
}
