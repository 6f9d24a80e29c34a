/*
 * Stand-in for the User Messaging Platform SDK, which is not served here: only the members the app
 * calls. No consent is required here: the update succeeds, ads may be requested, privacy options
 * are not required and the form step reports no error, each answer on the main looper.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return new ConsentInformation() {
      @Override
      public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
          OnConsentInfoUpdateSuccessListener onSuccess,
          OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
      }

      @Override
      public boolean canRequestAds() {
        return true;
      }

      @Override
      public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
      }
    };
  }

  public static void loadAndShowConsentFormIfRequired(Activity activity,
      ConsentForm.OnConsentFormDismissedListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
  }
}
