/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app
 * calls. There is no ad server; see AdLoads for how every request answers.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers every ad request on the main looper, never inside the call: a blank ad unit id fails. */
public final class AdLoads {
  private AdLoads() {}

  public static void answer(String adUnitId, Runnable onFill, java.util.function.Consumer<LoadAdError> onFail) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adUnitId == null || adUnitId.trim().isEmpty()) {
        onFail.accept(new LoadAdError("Invalid request: the ad unit id is blank."));
      } else {
        onFill.run();
      }
    });
  }
}
