/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app
 * calls. There is no ad server; see AdLoads for how every request answers.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner: draws nothing, so it takes no height, whatever its parent offers; loadAd answers the
 * listener that is set when the answer comes.
 */
public final class AdView extends View {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** A destroyed banner answers no more: a pending load no longer reaches the listener. */
  public void destroy() {
    adListener = null;
  }

  public void loadAd(AdRequest request) {
    // Nothing checks that size and unit id are set; the SDK throws without them.
    AdLoads.answer(adUnitId, () -> {
      if (adListener != null) adListener.onAdLoaded();
    }, error -> {
      if (adListener != null) adListener.onAdFailedToLoad(error);
    });
  }
}
