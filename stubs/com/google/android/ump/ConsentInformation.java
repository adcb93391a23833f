// Stand-in for Google's consent SDK (UMP, not served here): every update succeeds with status NOT_REQUIRED.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
  public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }

  /** 1 = ConsentStatus.NOT_REQUIRED. */
  public int getConsentStatus() {
    return 1;
  }

  public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
    return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
  }

  public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
    // Succeeds at once on the caller's thread, whereas UMP first fetches the status over the
    // network.
    onSuccess.onConsentInfoUpdateSuccess();
  }
}
