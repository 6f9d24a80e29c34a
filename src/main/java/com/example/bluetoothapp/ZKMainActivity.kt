/*
 * Main screen that shows the device name, mirrors the Bluetooth adapter state on a switch, and
 * opens the Bluetooth, Wi-Fi, microphone and drawer actions. onCreate asks for the Bluetooth
 * permission set and wires every listener. onResume re-reads the adapter and sets the switch with
 * isValueChangedByCode raised, so the switch listener skips those changes. The mic button asks for
 * RECORD_AUDIO, and onRequestPermissionsResult then opens MicActivity, either at once or after an
 * interstitial handled through ZkInter. Back shows an exit dialog instead of leaving.
 */
package com.example.bluetoothapp

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import com.example.bluetoothapp.databinding.ActivityZkMainBinding
import com.example.bluetoothapp.zkHelperClasses.ZkInter
import com.google.android.gms.ads.FullScreenContentCallback

class ZKMainActivity : AppCompatActivity() {
    private lateinit var binding : ActivityZkMainBinding
    // Null on a device without Bluetooth
    private var bluetoothAdapter : BluetoothAdapter? = null
    // Set while the switch is updated from code so its listener does not toggle Bluetooth
    private var isValueChangedByCode : Boolean = true;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZkMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The request is asynchronous, so the adapter below is fetched without waiting for the
        // user's answer.
        requestBluetoothPermissions()

        // Every later use of the adapter goes through a safe call or a null branch, so a device
        // without Bluetooth does not crash here.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        binding.tvMobName.text=getDeviceName()

        binding.mic.setOnClickListener {
            // The answer arrives in onRequestPermissionsResult under this code, and only a full
            // grant leads on to MicActivity.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), ZK_MIC_PERMISSION_REQUEST_CODE)

        }
        binding.zkBluetoothBtn.setOnClickListener {
            // The Bluetooth screen is reached only through ZkInter, which receives the intent for
            // ZkBtMainActivity and the clicked view.
            ZkInter.zkShowAdmobInterstitialAd(this, Intent(this,ZkBtMainActivity::class.java), it)
        }
        binding.zkWifiManager.setOnClickListener {
            // From Android 10 apps can no longer switch Wi-Fi themselves, so the system
            // connectivity panel is shown instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                val panelIntent : Intent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                startActivityForResult(panelIntent,0)
            }else{
                val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                if (wifiManager != null) {
                    try {
                        // On older versions the property setter calls setWifiEnabled; a failure
                        // such as a missing permission is only logged, and the user sees nothing.
                        wifiManager.isWifiEnabled = true
                    } catch (e : Exception) {
                        Log.d("TAGG", "onCreate: $e")
                    }
                }
            }
        }
        zkNavigationDrawer()
        // Because onResume also sets this switch, the listener must tell user taps from code
        // changes, which is what isValueChangedByCode is for.
        binding.switchBluetoothStatus.setOnCheckedChangeListener { compoundButton, _ ->
            if(isValueChangedByCode){

            }
            else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)!= PackageManager.PERMISSION_GRANTED){
                requestBluetoothPermissions()
            }
            else{
                // The label follows only a call that the adapter takes; from API 33 it refuses
                // apps, and a device may have no adapter, so then the switch goes back. onResume
                // later reads the real adapter state.
                when(bluetoothAdapter?.isEnabled){
                    true -> {
                        if (bluetoothAdapter!!.disable()) binding.tvBluetoothStatus.text="OFF"
                        else compoundButton.isChecked = true
                    }
                    false -> {
                        @Suppress("DEPRECATION")
                        if (bluetoothAdapter!!.enable()) binding.tvBluetoothStatus.text="ON"
                        else compoundButton.isChecked = false
                    }
                    null -> compoundButton.isChecked = false
                }
            }
            // The flag is cleared after every callback, so only the change made while it was
            // raised is skipped.
            isValueChangedByCode = false
        }
    }
    private fun zkNavigationDrawer() {
        binding.shareBtn.setOnClickListener {
            shareApp()
            binding.zkDrawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.zkMenuIcon.setOnClickListener {
            if(!binding.zkDrawerLayout.isDrawerVisible(GravityCompat.START))
                binding.zkDrawerLayout.openDrawer(GravityCompat.START)
        }

        binding.zkPrivacyPolicyBtn.setOnClickListener {
            privacyPolicy()
        }
        // The drawer's view is raised so it draws and takes touches above the main content.
        binding.zkNavView.bringToFront()
        // No toolbar is passed, so syncState only brings the toggle's state in line with whether
        // the drawer is open.
        val toggle = ActionBarDrawerToggle(this, binding.zkDrawerLayout, R.string.zk_navigation_drawer_open, R.string.zk_navigation_drawer_close)
        binding.zkDrawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        binding.zkRateTheApp.setOnClickListener {
            // This opens this package's store page; if no app can handle the intent, the exception
            // is caught and printed rather than crashing.
            val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)

            try {
                startActivity(goToMarket)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.zkMoreBtn.setOnClickListener {
            moreApp()
        }
        binding.zkExitBtn.setOnClickListener {
            // finishAffinity closes this activity together with the activities below it that share
            // its task affinity.
            finishAffinity()
        }
    }
    private fun moreApp() {
        // Unlike the rate button, this call has no try, so a device with no handler for the link
        // throws here.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(this.resources.getString(R.string.zk_more_apps_link)))
        startActivity(i)
    }

    private fun privacyPolicy() {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(this.resources.getString(R.string.zk_privacy_policy_link)))
        startActivity(i)
    }

    private fun shareApp() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // Sharing sends plain text ending in a store link built from the application's package
        // name.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=${applicationContext.packageName}")
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }
    override fun onResume() {
        super.onResume()
        // A null adapter falls through to the else branch and shows OFF.
        if(bluetoothAdapter?.isEnabled == true){
            isValueChangedByCode = true
            binding.switchBluetoothStatus.isChecked=true
            binding.tvBluetoothStatus.text="ON"
        }
        else{
            isValueChangedByCode = true
            binding.switchBluetoothStatus.isChecked=false
            binding.tvBluetoothStatus.text="OFF"
        }
        isValueChangedByCode = false
    }

    /**
     * If the model already starts with the manufacturer, ignoring case, it is used alone. For
     * example, manufacturer "Acme" with model "ACME X1" gives "ACME X1", while model "X1" gives
     * "Acme X1".
     */
    private fun getDeviceName(): String {
        val manufacturer=Build.MANUFACTURER
        val model=Build.MODEL
        return if(model.startsWith(manufacturer,ignoreCase = true))
            model
        else
            "$manufacturer $model"
    }

    private fun requestBluetoothPermissions() {
        ActivityCompat.requestPermissions(this, zkPermissions, OTHER_PERMISSION_REQUEST_CODE)
    }

    companion object {
        /**
         * The array is built once, when the companion object loads. It holds six permissions on
         * API 31 and above and four below, since BLUETOOTH_CONNECT and BLUETOOTH_SCAN only exist
         * from Android 12.
         */
        val zkPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        /**
         * The two request codes keep the Bluetooth permission result apart from the microphone
         * result.
         */
        const val OTHER_PERMISSION_REQUEST_CODE = 1
        const val ZK_MIC_PERMISSION_REQUEST_CODE = 2
    }
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if(requestCode==OTHER_PERMISSION_REQUEST_CODE){
            var permissionsGranted = true
            for (r in grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false
                    break
                }
            }
        }
        // An empty grantResults array (request interrupted) counts as not granted.
        if (requestCode == ZK_MIC_PERMISSION_REQUEST_CODE) {
            var permissionsGranted = grantResults.isNotEmpty()
            for (r in grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false
                    break
                }
            }
            if (permissionsGranted) {
                // The counter rises on every granted mic request. The ad path runs only when an ad
                // is loaded and the counter has reached the threshold: if zkTHRESHOLD were 3 and
                // an ad were ready, the third grant would show it.
                ZkInter.zkCounter ++
                if(ZkInter.zkInterstitialAd != null && ZkInter.zkCounter >= ZkInter.zkTHRESHOLD){
                    ZkInter.zkShowAdmobInterstitialAd(this, object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                // The next ad is prepared first, and MicActivity opens only once
                                // the ad is dismissed.
                                ZkInter.zkInitializeInterstitialAd(this@ZKMainActivity)
                                startActivity(Intent(this@ZKMainActivity, MicActivity::class.java))
                            }
                        })
                }
                else{
                    // Without a loaded ad, or below the threshold, MicActivity opens directly.
                    startActivity(Intent(this, MicActivity::class.java))
                }
            }
        }
    }

    /**
     * Shows the exit dialog, with exit and rate buttons.
     */
    private fun showExitDialogBox() {
        // Because the dialog is cancelable, back or an outside touch only closes it, and the app
        // keeps running.
        val zkExitDialog = Dialog(this)
        zkExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        zkExitDialog.setCancelable(true)
        zkExitDialog.window?.setBackgroundDrawableResource(R.drawable.bg_round)
        zkExitDialog.setContentView(R.layout.zk_exit_dialog)

        // A button missing from the layout comes back null and simply gets no listener.
        val zkDialogExitBtn : Button? = zkExitDialog.findViewById(R.id.btn_exit)
        val zkDialogRateAppBtn : Button? = zkExitDialog.findViewById(R.id.btn_rate)

        zkDialogExitBtn?.setOnClickListener {
            zkExitDialog.cancel()
            finishAffinity()
        }
        zkDialogRateAppBtn?.setOnClickListener {
            val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)

            try {
                startActivity(goToMarket)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The dialog closes whether or not the store could be opened.
            zkExitDialog.cancel()
        }
        zkExitDialog.show()
    }
    override fun onBackPressed() {
        // super is not called, so back never finishes the activity by itself; leaving takes the
        // dialog's exit button or the drawer's exit button.
        showExitDialogBox()
    }
}
