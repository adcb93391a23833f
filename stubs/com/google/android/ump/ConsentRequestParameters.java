// Stand-in for Google's consent SDK (UMP, not served here): consent request parameters, unused here.
package com.google.android.ump;

public class ConsentRequestParameters {
  public static class Builder {
    public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
