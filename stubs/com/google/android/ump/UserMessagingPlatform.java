/*
 * Stand-in for the User Messaging Platform SDK, which is not served here: only the members the app
 * calls. No consent is required here: the update succeeds, ads may be requested, privacy options
 * are not required and the form step reports no error, each answer on the main looper, unless a
 * test sets UserMessagingPlatform.updateError.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
  private UserMessagingPlatform() {}

  /**
   * Null here; a test may set it to make the update fail, as with no network: then no consent is
   * stored and ads may not be requested.
   */
  public static FormError updateError;

  public static ConsentInformation getConsentInformation(Context context) {
    return new ConsentInformation() {
      @Override
      public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
          OnConsentInfoUpdateSuccessListener onSuccess,
          OnConsentInfoUpdateFailureListener onFailure) {
        // Activity and params are ignored; only updateError decides the answer.
        if (updateError != null) {
          new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentInfoUpdateFailure(updateError));
        } else {
          new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }
      }

      @Override
      public boolean canRequestAds() {
        return updateError == null;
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
