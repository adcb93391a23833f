// Stand-in for the AdMob SDK (not served here): the frame a native ad is shown in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHeadlineView(View view) {}

  public void setBodyView(View view) {}

  public void setCallToActionView(View view) {}

  public void setNativeAd(NativeAd ad) {}
}
