// Stand-in for the AdMob SDK (not served here): the load error; post(fail) reports "no fill" later on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
  public LoadAdError() {
    super("No fill.");
  }

  public static void post(Runnable fail) {
    new Handler(Looper.getMainLooper()).post(fail);
  }
}
