/*
 * Wraps the default Bluetooth adapter. startScan registers a receiver for found-device and
 * discovery-finished broadcasts, then asks the adapter to start discovery. The receiver hands each
 * reported device to the ScanCallback until the finished broadcast makes it unregister itself.
 * With no adapter, startScan reports an error without registering anything, and the paired set is
 * empty.
 */
package com.example.bluetoothapp.zkHelperClasses

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Finds nearby devices through the default adapter's discovery, and lists the bonded ones. */
@SuppressLint("MissingPermission")
class BluetoothScanner(private val context: Context) {
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    interface ScanCallback {
        fun onDeviceFound(device: BluetoothDevice)
        fun onScanError()
    }

    /** Each device the system reports found goes to the callback until discovery finishes. */
    fun startScan(callback: ScanCallback) {
        val adapter = bluetoothAdapter ?: return callback.onScanError()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                if (intent.action == BluetoothAdapter.ACTION_DISCOVERY_FINISHED) {
                    // Unregisters through the context the receiver was registered on, not the one
                    // the broadcast arrives with.
                    context.unregisterReceiver(this)
                    return
                }
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    ?.let { callback.onDeviceFound(it) }
            }
        }
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        context.registerReceiver(receiver, filter)
        // Only the finished broadcast removes the receiver, so if discovery never starts it would
        // stay registered; it is removed here before the error is reported.
        if (!adapter.startDiscovery()) {
            context.unregisterReceiver(receiver)
            callback.onScanError()
        }
    }

    fun getPairedBluetoothDevices(): Set<BluetoothDevice> =
        bluetoothAdapter?.bondedDevices ?: emptySet()
}
