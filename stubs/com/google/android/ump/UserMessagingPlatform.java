// Stand-in for Google's consent SDK (UMP, not served here): consent is never required, so no form shows.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
  private static final ConsentInformation INFO = new ConsentInformation();

  public static ConsentInformation getConsentInformation(Context context) {
    return INFO;
  }

  public static void loadAndShowConsentFormIfRequired(Activity activity,
      ConsentForm.OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(null);
  }

  public static void showPrivacyOptionsForm(Activity activity,
      ConsentForm.OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(null);
  }
}
