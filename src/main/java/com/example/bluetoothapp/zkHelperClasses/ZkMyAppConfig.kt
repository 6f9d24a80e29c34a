/*
 * Keeps app settings in one private SharedPreferences file named after the package: a first-launch
 * flag, a counter, a main-screen flag and several ad unit ids. initInstance must run once with a
 * Context before getZkInstance is used, and later calls keep the first instance. Each property
 * reads straight from the file with a fixed default, so values survive restarts, and each setter
 * writes through one shared editor.
 */
package com.example.bluetoothapp.zkHelperClasses

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface

/**
 * Construction goes only through initInstance; a null context leaves every field null, and then
 * any property access throws on its !! check.
 */
class ZkMyAppConfig private constructor(zkContext: Context?) {

    private var zkmContext: Context? = null
    private var zkSharedPref: SharedPreferences? = null
    /**
     * The editor is created once and reused by every setter, so edits to different properties go
     * out through the same object.
     */
    private var zkEditor: SharedPreferences.Editor? = null
    private var zkTfAppDefault: Typeface? = null

    init {
        if (zkContext != null) {
            zkmContext = zkContext
            // MODE_PRIVATE keeps the file readable by this app only.
            zkSharedPref =
                zkContext.getSharedPreferences(
                    zkContext.applicationInfo.packageName.toString() + "_preferences",
                    Context.MODE_PRIVATE
                )
            zkEditor = zkSharedPref?.edit()
            zkTfAppDefault = Typeface.DEFAULT
        }
    }

    /**
     * Reads true until false is stored, so a fresh install or cleared data counts as a first
     * launch.
     */
    var zkIsFirstLaunch: Boolean
        get() = zkSharedPref!!.getBoolean("zkIsFirstLaunch", true)
        set(zkIsFirstLaunch) {
            zkEditor!!.putBoolean("zkIsFirstLaunch", zkIsFirstLaunch)
            // apply writes to disk without blocking, and the next getter sees the new value at
            // once.
            zkEditor?.apply()
        }

    /**
     * A string getter returns its default only when the key is absent, and storing null removes
     * the key, so the default comes back after that.
     */
    var zkSplashInterstitialId: String?
        get() = zkSharedPref!!.getString("zkSplashInterstitialId", "ca-app-pub-3940256099942544/1033173712")
        set(zkSplashInterstitialId) {
            zkEditor!!.putString("zkSplashInterstitialId", zkSplashInterstitialId)
            zkEditor?.commit()
            zkEditor?.apply()
        }

    var zkAppId: String?
        get() = zkSharedPref!!.getString("zkAppId", "ca-app-pub-0000000000000000~0000000000")
        set(zkAppId) {
            zkEditor!!.putString("zkAppId", zkAppId)
            zkEditor?.commit()
            zkEditor?.apply()
        }

    var zkNativeId: String?
        get() = zkSharedPref!!.getString("zkNativeId", "ca-app-pub-3940256099942544/2247696110")
        set(zkNativeId) {
            zkEditor!!.putString("zkNativeId", zkNativeId)
            zkEditor?.commit()
            zkEditor?.apply()
        }

    var zkInterstitialId: String?
        get() = zkSharedPref!!.getString("zkInterstitialId", "ca-app-pub-3940256099942544/1033173712")
        set(zkInterstitialId) {
            zkEditor!!.putString("zkInterstitialId", zkInterstitialId)
            zkEditor?.commit()
            zkEditor?.apply()
        }

    var zkRealAppOpenId: String?
        get() = zkSharedPref!!.getString("zkRealAppOpenId", "ca-app-pub-3940256099942544/3419835294")
        set(zkRealAppOpenId) {
            zkEditor!!.putString("zkRealAppOpenId", zkRealAppOpenId)
            zkEditor?.commit()
            zkEditor?.apply()
        }

    var zkRealBannerId: String?
        get() = zkSharedPref!!.getString("zkRealBannerId", "ca-app-pub-3940256099942544/9214589741")
        set(zkRealBannerId) {
            zkEditor!!.putString("zkRealBannerId", zkRealBannerId)
            zkEditor?.commit()
            zkEditor?.apply()
        }

    var zkCollBannerId: String?
        get() = zkSharedPref!!.getString("zkCollBannerId", "ca-app-pub-3940256099942544/2014213617")
        set(zkCollBannerId) {
            zkEditor!!.putString("zkCollBannerId", zkCollBannerId)
            zkEditor?.commit()
            zkEditor?.apply()
        }

    var zkCount: Int
        get() = zkSharedPref!!.getInt("zkCount", 0)
        set(zkCount) {
            zkEditor!!.putInt("zkCount", zkCount)
            zkEditor?.commit()
            zkEditor?.apply()
        }

    /**
     * The stored key has no zk prefix and differs from the property name; changing the key would
     * leave values saved under the old one unread.
     */
    var zkIsFirstIntOnMainScreen: Boolean
        get() = zkSharedPref!!.getBoolean("isFirstIntOnMainScreen", true)
        set(isFirstIntOnMainScreen) {
            zkEditor!!.putBoolean("isFirstIntOnMainScreen", isFirstIntOnMainScreen)
            zkEditor?.apply()
        }

    companion object {

        @JvmField var zkInstance: ZkMyAppConfig? = null

        @JvmStatic
        fun getZkInstance(): ZkMyAppConfig? {
            return zkInstance
        }

        /**
         * Creates the instance only when none exists; a second call is ignored, even if it passes
         * another context.
         */
        fun initInstance(zk_Context: Context?) {
            if (getZkInstance() == null) {
                zkInstance = ZkMyAppConfig(zk_Context)
            }
        }
    }
}
