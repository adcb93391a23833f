// Stand-in for the AdMob SDK (not served here): the assets of a native ad.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
