/*
 * Sets up ZkMyAppConfig's shared instance from the application as the process starts.
 */
package com.example.bluetoothapp

import android.app.Application
import com.example.bluetoothapp.zkHelperClasses.ZkMyAppConfig

class ZkApp : Application() {
    override fun onCreate() {
        super.onCreate()
        ZkMyAppConfig.initInstance(this)
    }
}
