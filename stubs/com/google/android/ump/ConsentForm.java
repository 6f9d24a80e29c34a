/*
 * Stand-in for the User Messaging Platform SDK, which is not served here: only the members the app
 * calls. No consent is required here: the update succeeds, ads may be requested, privacy options
 * are not required and the form step reports no error, each answer on the main looper, unless a
 * test sets UserMessagingPlatform.updateError.
 */
package com.google.android.ump;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
  }
}
