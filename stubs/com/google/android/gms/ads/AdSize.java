/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app
 * calls. There is no ad server; see AdLoads for how every request answers.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  private AdSize() {}

  /**
   * Width is ignored here.
   */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize();
  }
}
