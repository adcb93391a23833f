// Stand-in for Google's consent SDK (UMP, not served here): debug settings, unused here.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
  public static class Builder {
    public Builder(Context context) {}

    public Builder addTestDeviceHashedId(String id) {
      return this;
    }

    public ConsentDebugSettings build() {
      return new ConsentDebugSettings();
    }
  }
}
