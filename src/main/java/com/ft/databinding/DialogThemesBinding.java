/*
 * Inflates the themes dialog layout, or wraps a view already inflated from it, and exposes its
 * root LinearLayout, the dark and light rows and their two check boxes as final fields. Both
 * inflate overloads end in bind. bind looks each child up by ID in the fixed order btnDark,
 * btnLight, chkDark, chkLight, and it calls the private constructor only once all four are found.
 * A layout missing any of these views fails at bind time with the first missing ID named, not
 * later on first use.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

/**
 * Binds dialog_themes: a row and a check box for each theme.
 */
public final class DialogThemesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDark;

  @NonNull
  public final LinearLayout btnLight;

  @NonNull
  public final CheckBox chkDark;

  @NonNull
  public final CheckBox chkLight;

  private DialogThemesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDark,
      @NonNull LinearLayout btnLight, @NonNull CheckBox chkDark, @NonNull CheckBox chkLight) {
    this.rootView = rootView;
    this.btnDark = btnDark;
    this.btnLight = btnLight;
    this.chkDark = chkDark;
    this.chkLight = chkLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params here, and
    // the next step does the add. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was not found. Reaching the return means all four views exist.
    missingId: {
      id = R.id.btnDark;
      LinearLayout btnDark = ViewBindings.findChildViewById(rootView, id);
      if (btnDark == null) {
        break missingId;
      }

      id = R.id.btnLight;
      LinearLayout btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.chkDark;
      CheckBox chkDark = ViewBindings.findChildViewById(rootView, id);
      if (chkDark == null) {
        break missingId;
      }

      id = R.id.chkLight;
      CheckBox chkLight = ViewBindings.findChildViewById(rootView, id);
      if (chkLight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogThemesBinding((LinearLayout) rootView, btnDark, btnLight, chkDark,
          chkLight);
    }
    // Converts the numeric ID into its resource name, of the form package:id/chkLight, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
