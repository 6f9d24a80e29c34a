package com.example.bluetoothapp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.bluetoothapp.databinding.ActivityZkSplashBinding
import com.example.bluetoothapp.zkHelperClasses.ZkDBAdFetcher
import com.example.bluetoothapp.zkHelperClasses.ZkInter
import com.example.bluetoothapp.zkHelperClasses.ZkMyAppConfig
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZkSplashActivity : AppCompatActivity() {
    lateinit var binding: ActivityZkSplashBinding
    private lateinit var consentInformation: ConsentInformation
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZkSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestConsentForm()

        binding.btnGo.setOnClickListener {
            // When an interstitial is loaded, navigation is left to the ad flow instead of
            // starting an activity here.
            if (ZkInter.zkInterstitialAd != null) {
                ZkInter.zkShowAdmobInterstitialAd(this,it)
            } else {
                if (ZkMyAppConfig.zkInstance?.zkIsFirstLaunch == true) {
                    ZkInter.zkCounter++
                    startActivity(Intent(this, ZkOnBoardingActivity::class.java))
                    finish()
                    // Cleared after finish() so onboarding is chosen only on the first tap that
                    // reaches this branch.
                    ZkMyAppConfig.zkInstance?.zkIsFirstLaunch = false
                } else {
                    ZkInter.zkCounter++
                    startActivity(Intent(this, ZKMainActivity::class.java))
                    finish()
                }
            }

        }

    }

    /**
     * Must not be called before requestConsentForm assigns consentInformation, or the lateinit
     * access throws.
     */
    fun isPrivacyOptionsRequired(): Boolean {
        return (consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
    }

    private fun requestConsentForm() {
        // Set tag for underage of consent. Here, false means users are not under
        // age.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // Getting an instance of ConsentInformation
        consentInformation = UserMessagingPlatform.getConsentInformation(this)


        // The callback passed here can run after the fallback check below has already initialized
        // ads; initializeMobileAdsSdk tolerates that.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this@ZkSplashActivity
                )
                { loadAndShowError: FormError? ->
                    // Consent has been gathered.
                    Log.w(
                        "CONSENT_FORM", String.format(
                            "%s: %s",
                            loadAndShowError?.errorCode,
                            loadAndShowError?.message
                        )
                    )

                    // Checked only after the form flow finishes, since the requirement status is
                    // known only once consent info is updated.
                    if (isPrivacyOptionsRequired()) {
                        binding.btnUserConsent.visibility = View.VISIBLE
                    }


                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    } else {
                        // No ads start, so nothing else would show Go.
                        binding.progress.visibility = View.GONE
                        binding.btnGo.visibility = View.VISIBLE
                    }

                }
            },
            { requestConsentError ->
                // Consent gathering failed.
                Log.w(
                    "CONSENT_FORM", String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
                // Without consent from an earlier session no ads start, so nothing else would show
                // Go.
                if (!consentInformation.canRequestAds()) {
                    binding.progress.visibility = View.GONE
                    binding.btnGo.visibility = View.VISIBLE
                }
            })

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet makes this run once even though it is reachable from both the consent-form
        // callback and the cached-consent check in requestConsentForm; without it the SDK init,
        // version fetch and timer would start twice.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        MobileAds.initialize(this)
        ZkDBAdFetcher().zkGetVersions(this,this)

        // The 8000 ms delay keeps the Go button hidden for eight seconds after ads start
        // initializing, giving the interstitial time to load; if ads can never be requested, the
        // consent callbacks show it instead.
        CoroutineScope(Dispatchers.IO).launch {
            delay(8000)
            // View changes must run on the main thread, so the delayed work hops back from the IO
            // dispatcher.
            withContext(Dispatchers.Main)
            {
                binding.progress.visibility = View.GONE
                binding.adTxt.visibility = View.VISIBLE
                binding.btnGo.visibility = View.VISIBLE
            }
        }
    }

}
