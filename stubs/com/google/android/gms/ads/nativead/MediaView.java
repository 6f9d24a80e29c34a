/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app
 * calls. There is no ad server; see AdLoads for how every request answers.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
