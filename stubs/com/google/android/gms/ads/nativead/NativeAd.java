/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app
 * calls. There is no ad server; see AdLoads for how every request answers.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A native ad with no assets: every asset reads null. */
public final class NativeAd {
  public String getHeadline() {
    return null;
  }

  public String getBody() {
    return null;
  }

  public String getCallToAction() {
    return null;
  }

  public String getAdvertiser() {
    return null;
  }

  public Image getIcon() {
    return null;
  }

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }
}
