/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app
 * calls. There is no ad server; see AdLoads for how every request answers.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
  public LoadAdError(String message) {
    super(message);
  }
}
