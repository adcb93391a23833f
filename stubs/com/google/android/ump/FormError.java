// Stand-in for Google's consent SDK (UMP, not served here): a consent form error code.
package com.google.android.ump;

public abstract class FormError {
  public abstract int getErrorCode();
}
