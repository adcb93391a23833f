// Stand-in for the AdMob SDK (not served here): events of a full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
