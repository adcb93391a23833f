/*
 * Holds a typed reference to the single required button of the activity_permissions layout, under
 * a LinearLayout root. inflate builds the layout, optionally adds it to a parent, and hands the
 * root to bind. bind returns a binding only when the button is found; otherwise it throws a
 * NullPointerException naming its id.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

/**
 * Binds activity_permissions, whose one required child is btnAllowPermissions.
 */
public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAllowPermissions;

  /**
   * Private, so instances come only from bind after the button lookup has succeeded.
   */
  private ActivityPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAllowPermissions) {
    this.rootView = rootView;
    this.btnAllowPermissions = btnAllowPermissions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root's layout params suit parent while adding stays
    // optional.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With one lookup, the block either reaches the return with the button or breaks with id still
    // R.id.btnAllowPermissions.
    missingId: {
      id = R.id.btnAllowPermissions;
      AppCompatButton btnAllowPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermissions == null) {
        break missingId;
      }

      return new ActivityPermissionsBinding((LinearLayout) rootView, btnAllowPermissions);
    }
    // The message ends in id/btnAllowPermissions, the only name this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
