// Stand-in for Google's consent SDK (UMP, not served here): the consent form's dismissal callback.
package com.google.android.ump;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }
}
