/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app
 * calls. There is no ad server; see AdLoads for how every request answers.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdLoads;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;

/**
 * A blank interstitial: show() reports shown, then dismissed, on the main looper, each through
 * the callback that is set when the report comes.
 */
public final class InterstitialAd {
  private FullScreenContentCallback fullScreenContentCallback;

  private InterstitialAd() {}

  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    AdLoads.answer(adUnitId, () -> callback.onAdLoaded(new InterstitialAd()),
        callback::onAdFailedToLoad);
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  public void show(Activity activity) {
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> {
      if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
    });
    // Dismissal follows at once; in the SDK it waits for the user.
    main.post(() -> {
      if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
    });
  }
}
