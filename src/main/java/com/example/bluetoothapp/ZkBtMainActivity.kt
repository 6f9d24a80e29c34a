/*
 * Main Bluetooth menu screen with three buttons: a device scan, the paired device list and a
 * history screen. Each destination Intent is handed, with the tapped view, to
 * ZkInter.zkShowAdmobInterstitialAd rather than being started here. The scan and paired buttons
 * first require BLUETOOTH_CONNECT on API 31 and above, requesting the permission set defined on
 * ZKMainActivity when it is missing. They then require the GPS location provider to be on, opening
 * the location settings screen otherwise. Back presses share ZkInter's counter and interstitial
 * state with these navigation taps.
 */
package com.example.bluetoothapp

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.example.bluetoothapp.databinding.ActivityZkBtMainActivityBinding
import com.example.bluetoothapp.zkHelperClasses.ZkInter
import com.example.bluetoothapp.zkHistory.ZkHistoryActivity
import com.google.android.gms.ads.FullScreenContentCallback

class ZkBtMainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate; because it is lateinit, any access before that throws.
     */
    private lateinit var binding : ActivityZkBtMainActivityBinding
    // Null on a device without Bluetooth
    private var bluetoothAdapter: BluetoothAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZkBtMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        binding.zkScan.setOnClickListener {
            // BLUETOOTH_CONNECT exists from API 31; older versions ask for none of it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestBluetoothPermissions()
            }
            else{
                // From API 31 only reached once BLUETOOTH_CONNECT is granted, so enable() is never
                // called without that permission.
                bluetoothAdapter?.enable()
                val locationManager =
                    this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked, so a device with just network location enabled
                // is still sent to the settings screen.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    Toast.makeText(this, "Please enable location to continue", Toast.LENGTH_LONG).show()
                    this.startActivity(intent)
                }
                else{
                    val intent = Intent(this,BluetoothDevicesActivity::class.java)
                    // The intent is not started here; it goes with the clicked view to
                    // ZkInter.zkShowAdmobInterstitialAd.
                    ZkInter.zkShowAdmobInterstitialAd(this,intent,it)
                }
            }
        }
        // Uses the same permission and location gates as the scan button, except that Bluetooth is
        // not switched on here.
        binding.zkPairedDevices.setOnClickListener {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        requestBluetoothPermissions()
                    }
                    else
                    {
                        val locationManager =
                            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            Toast.makeText(
                                this,
                                "Please enable location to continue",
                                Toast.LENGTH_LONG
                            ).show()
                            this.startActivity(intent)
                        } else {
                            val intent = Intent(this, ZkPairedDevicesActivity::class.java)
                            ZkInter.zkShowAdmobInterstitialAd(this, intent, it)
                        }
                    }
        }

        // History needs neither the permission nor location, so its intent goes straight to the ad
        // helper.
        binding.zkBtHistoryBtn.setOnClickListener {
            val intent = Intent(this,ZkHistoryActivity::class.java)
            ZkInter.zkShowAdmobInterstitialAd(this,intent,it)
        }
    }

    private fun requestBluetoothPermissions() {
        // Requests the whole zkPermissions array from ZKMainActivity under its request code; no
        // result callback is handled here, so the user must tap again after granting.
        ActivityCompat.requestPermissions(
            this,
            ZKMainActivity.zkPermissions,
            ZKMainActivity.OTHER_PERMISSION_REQUEST_CODE
        )
    }

    override fun onBackPressed() {
        // Every back press adds to the counter shared with ZkInter. For example, if zkTHRESHOLD
        // were 3 and the counter stood at 2, this press makes it 3, and a loaded ad is shown
        // instead of leaving.
        ZkInter.zkCounter++
        if (ZkInter.zkInterstitialAd != null && ZkInter.zkCounter >= ZkInter.zkTHRESHOLD) {
            // Show the interstitial ad once the counter reaches the threshold
            ZkInter.zkShowAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    ZkInter.zkInitializeInterstitialAd(this@ZkBtMainActivity)
                    // Re-enters this method, so the counter goes up again and the same check runs;
                    // the activity closes through super.onBackPressed only once that check fails.
                    onBackPressed()
                }
            })
        } else {
            // Also reached whenever no interstitial is held, whatever the counter's value.
            super.onBackPressed()
        }
    }
}
