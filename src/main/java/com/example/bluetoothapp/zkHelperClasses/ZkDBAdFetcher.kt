package com.example.bluetoothapp.zkHelperClasses

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.bluetoothapp.R
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

/**
 * Reads the ad unit ids from the "zkAdIds" node of the app's Firebase database (children named
 * like ZkMyAppConfig's keys) into ZkMyAppConfig, then starts the splash interstitial.
 */
class ZkDBAdFetcher {
    /**
     * These are property references. Each name is both the child key looked up and the property
     * written, so renaming a ZkMyAppConfig property changes the key read.
     */
    private val zkAdIds = listOf(
        ZkMyAppConfig::zkAppId,
        ZkMyAppConfig::zkSplashInterstitialId,
        ZkMyAppConfig::zkInterstitialId,
        ZkMyAppConfig::zkNativeId,
        ZkMyAppConfig::zkRealAppOpenId,
        ZkMyAppConfig::zkRealBannerId,
        ZkMyAppConfig::zkCollBannerId
    )

    /**
     * The splash interstitial starts whether or not the read succeeds.
     */
    fun zkGetVersions(context: Context, activity: Activity) {
        FirebaseDatabase.getInstance(context.getString(R.string.firebase_database_url))
            .getReference("zkAdIds")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Only the ids found are stored; the others keep their stored or default value.
                    for (zkAdId in zkAdIds) {
                        snapshot.child(zkAdId.name).getValue(String::class.java)?.let {
                            // This needs ZkApp to have called initInstance; a null instance throws
                            // here.
                            zkAdId.set(ZkMyAppConfig.zkInstance!!, it)
                        }
                    }
                    // This runs after the ids are stored, so the splash ad loads with the ids from
                    // the database.
                    ZkInter.zkSplashInitializeInterstitialAd(activity)
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.d("ZkDBAdFetcher", "onCancelled: ${error.message}")
                    // On cancel the ad still starts, with the ids as they were.
                    ZkInter.zkSplashInitializeInterstitialAd(activity)
                }
            })
    }
}
