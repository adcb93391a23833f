// Stand-in for the AdMob SDK (not served here): events of a native ad load.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdFailedToLoad(LoadAdError error) {}
}
