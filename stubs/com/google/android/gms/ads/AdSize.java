/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app
 * calls. There is no ad server; see AdLoads for how every request answers.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(width, 50);
  }
}
