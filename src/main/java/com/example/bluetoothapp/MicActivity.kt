/*
 * Turns microphone capture on and off through an AudioClass instance and shows the state in the
 * button icon, the Lottie animation and the ON/OFF label. isMicEnabled is the only record of
 * whether recording was started, so each click calls the matching AudioClass method and then flips
 * it. Back presses share ZkInter's counter and interstitial check.
 */
package com.example.bluetoothapp

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.bluetoothapp.databinding.ActivityZkMicBinding
import com.example.bluetoothapp.zkHelperClasses.AudioClass
import com.example.bluetoothapp.zkHelperClasses.ZkInter
import com.example.bluetoothapp.zkHelperClasses.ZkNative
import com.google.android.gms.ads.FullScreenContentCallback

class MicActivity : AppCompatActivity() {
    private var isMicEnabled = false
    /**
     * Built when the activity is constructed, before onCreate runs, and handed the activity
     * itself.
     */
    private var audioObject = AudioClass(this@MicActivity)
    private lateinit var binding: ActivityZkMicBinding

    override fun onBackPressed() {
            ZkInter.zkCounter++
            if (ZkInter.zkInterstitialAd != null && ZkInter.zkCounter >= ZkInter.zkTHRESHOLD) {
                ZkInter.zkShowAdmobInterstitialAd(this, object :
                    FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        ZkInter.zkInitializeInterstitialAd(this@MicActivity)
                        // Running this method again after the ad closes increments the counter and
                        // repeats the check.
                        onBackPressed()
                    }
                })
        } else {
             super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZkMicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.zkBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnMic.setOnClickListener {
            // Clicks alternate: the first starts recording and shows ON, the second stops it and
            // shows OFF, and so on.
            if (isMicEnabled) {
                audioObject.stopRecording()
                binding.btnMic.setImageResource(R.drawable.mic_btn_disabled)
                binding.lottie.pauseAnimation()
                binding.micStatus.text = "OFF"
                isMicEnabled = false
            } else {
                audioObject.startRecording()
                binding.btnMic.setImageResource(R.drawable.mic_btn_enabled)
                binding.lottie.playAnimation()
                binding.micStatus.text = "ON"
                isMicEnabled = true
            }
        }
        ZkNative.zkSetNativeAd(binding.root, this@MicActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called on teardown without checking isMicEnabled, so it also runs when recording was
        // never started.
        audioObject.stopRecording()
    }
}
