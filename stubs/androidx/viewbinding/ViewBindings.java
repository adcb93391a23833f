// Stand-in for androidx.viewbinding (not served by the registries here): the child look-up that
// the binding classes in com.ft.databinding call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public final class ViewBindings {
  private ViewBindings() {}

  /** The first view with this id among the root's descendants, the root itself left out. */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      T view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
