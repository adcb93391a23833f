// Stand-in for androidx.viewbinding (Android Gradle plugin's view binding runtime, not served by
// the registries here): the interface that the binding classes in com.ft.databinding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
