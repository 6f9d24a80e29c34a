/*
 * Holds one paired device's name and address, read back from saved history.
 */
package com.example.bluetoothapp.zkHistory

class ZkDevice(var zkPairDeviceName: String, var zkPairDeviceAddress: String)
