/*
 * Stand-in for the User Messaging Platform SDK, which is not served here: only the members the app
 * calls. No consent is required here: the update succeeds, ads may be requested, privacy options
 * are not required and the form step reports no error, each answer on the main looper, unless a
 * test sets UserMessagingPlatform.updateError.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
  void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

  boolean canRequestAds();

  PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

  enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }
}
