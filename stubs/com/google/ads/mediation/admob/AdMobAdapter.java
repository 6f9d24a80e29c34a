/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app
 * calls. There is no ad server; see AdLoads for how every request answers.
 */
package com.google.ads.mediation.admob;

/** Only named as the key of network extras. */
public final class AdMobAdapter {
  private AdMobAdapter() {}
}
