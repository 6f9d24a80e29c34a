/*
 * Robolectric tests of the Bluetooth hub and the screens it opens for scanning, paired devices and
 * history, along with the permission and location checks a click must pass first. Permissions, the
 * GPS provider, bonded devices and found devices are set through Robolectric shadows and
 * broadcasts. The list the paired screen saves is what the history screen later shows.
 */
package com.example.bluetoothapp

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.bluetoothapp.zkHistory.ZkHistoryActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@Suppress("DEPRECATION")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class BluetoothHubTest : ZkAppTest() {
    private val adapter: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()

    private fun hub(): ZkBtMainActivity = start(Intent(app, ZkBtMainActivity::class.java))

    /**
     * Grants both Bluetooth permissions and sets the GPS provider on or off; the hub checks
     * location before it scans.
     */
    private fun allowScanning(locationOn: Boolean = true) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn)
    }

    /**
     * A remote device whose shadow reports the given name; a null name shows in the list as Name
     * not found.
     */
    private fun device(address: String, name: String?): BluetoothDevice =
        adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }

    /** Each row's name and address, as the list shows them once the window has laid the screen out. */
    private fun rows(list: RecyclerView): List<Pair<String, String>> {
        idleFor(100)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.zk_device_name).text.toString() to it.findViewById<TextView>(R.id.zk_device_info).text.toString()
        }
    }

    @Test
    fun scanListsEachDeviceFoundAndATapStartsPairing() {
        allowScanning()
        val hub = hub()
        hub.findViewById<View>(R.id.zk_scan).performClick()
        // The scan click turns the adapter on before it starts the scan screen, which starts
        // discovery.
        assertTrue(adapter.isEnabled)
        val scan = follow<BluetoothDevicesActivity>(hub)
        assertTrue(adapter.isDiscovering)

        val speaker = device("00:11:22:33:44:55", "Speaker")
        // Lets pairing with the speaker succeed, so a tap on its row leaves it bonded.
        shadowOf(speaker).setCreatedBond(true)
        for (found in listOf(speaker, device("66:77:88:99:AA:BB", null))) {
            // Each device arrives as a found-device broadcast, the way discovery would send it;
            // the second has no name.
            app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found))
        }
        idle()
        assertEquals("2 Devices Found...", scan.findViewById<TextView>(R.id.zk_device_count_tv).text.toString())
        val list = scan.findViewById<RecyclerView>(R.id.zk_scanned_rv)
        // Rows keep the order the broadcasts came in.
        assertEquals(listOf("Speaker" to "00:11:22:33:44:55", "Name not found" to "66:77:88:99:AA:BB"), rows(list))

        // The first row is the speaker; tapping its root pairs it and shows the connecting toast.
        list.getChildAt(0).findViewById<View>(R.id.zk_root).performClick()
        assertEquals(BluetoothDevice.BOND_BONDED, speaker.bondState)
        assertEquals("Connecting... please wait.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutPermissionTheHubAsksForItInsteadOfOpeningAScreen() {
        val hub = hub()
        hub.findViewById<View>(R.id.zk_scan).performClick()
        hub.findViewById<View>(R.id.zk_paired_devices).performClick()
        // Without the Bluetooth permissions, both buttons ask for the main screen's permission set
        // and open nothing.
        assertEquals(ZKMainActivity.zkPermissions.toList(), shadowOf(hub).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(emptyList<String>(), startedScreens(hub))
    }

    @Test
    fun onAndroid11AndOlderTheHubNeedsNoBluetoothConnectPermission() {
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val hub = hub()
        // SDK_INT is lowered only around the clicks, after the hub has started, and is put back to
        // 35 in finally even if a click throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            hub.findViewById<View>(R.id.zk_paired_devices).performClick()
            hub.findViewById<View>(R.id.zk_scan).performClick()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // No Bluetooth permission was granted, yet both screens open; comparing as a set ignores
        // the order they started in.
        assertEquals(setOf(ZkPairedDevicesActivity::class.java.name, BluetoothDevicesActivity::class.java.name), startedScreens(hub).toSet())
    }

    @Test
    fun withLocationOffTheHubSendsTheUserToLocationSettings() {
        allowScanning(locationOn = false)
        val hub = hub()
        hub.findViewById<View>(R.id.zk_scan).performClick()
        // With the GPS provider off, the scan click opens location settings and shows a toast
        // instead of scanning.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextIntent(hub).action)
        assertEquals("Please enable location to continue", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pairedDevicesAreListedAndSavedForTheHistory() {
        allowScanning()
        shadowOf(adapter).setBondedDevices(setOf(device("00:11:22:33:44:55", "Headset")))
        val hub = hub()
        hub.findViewById<View>(R.id.zk_paired_devices).performClick()
        val paired = follow<ZkPairedDevicesActivity>(hub)
        assertEquals(listOf("Headset" to "00:11:22:33:44:55"), rows(paired.findViewById(R.id.zkPairedRv)))
        // The paired screen saves its list in preferences as a JSON array of name and address
        // objects; the history screen reads the same entry back.
        val saved = JSONArray(app.getSharedPreferences("shared pref", Context.MODE_PRIVATE).getString("task list", null))
        assertEquals("Headset", saved.getJSONObject(0).getString("zkPairDeviceName"))
        assertEquals("00:11:22:33:44:55", saved.getJSONObject(0).getString("zkPairDeviceAddress"))

        hub.findViewById<View>(R.id.zk_bt_history_btn).performClick()
        val history = follow<ZkHistoryActivity>(hub)
        assertEquals(listOf("Headset" to "00:11:22:33:44:55"), rows(history.findViewById(R.id.zkHistoryRv)))
    }

    @Test
    fun withNothingBondedOrSavedTheScreensSayNone() {
        allowScanning()
        val hub = hub()
        hub.findViewById<View>(R.id.zk_paired_devices).performClick()
        val paired = follow<ZkPairedDevicesActivity>(hub)
        // With nothing bonded, the not-found text replaces the list.
        assertEquals(View.VISIBLE, paired.findViewById<View>(R.id.zkDeviceNotFound).visibility)
        assertEquals(View.GONE, paired.findViewById<View>(R.id.zkPairedRv).visibility)

        hub.findViewById<View>(R.id.zk_bt_history_btn).performClick()
        val history = follow<ZkHistoryActivity>(hub)
        // With nothing saved, history shows a toast and its adapter holds zero items.
        assertEquals("No History Found", ShadowToast.getTextOfLatestToast())
        assertEquals(0, history.findViewById<RecyclerView>(R.id.zkHistoryRv).adapter!!.itemCount)
    }
}
