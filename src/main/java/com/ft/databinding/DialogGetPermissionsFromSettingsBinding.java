/*
 * Binds the dialog_get_permissions_from_settings layout: a ConstraintLayout root holding an
 * AppCompatButton and two TextViews. inflate produces the tree and passes it to bind. bind
 * requires all three ids to resolve before building the binding; otherwise it throws a
 * NullPointerException whose message holds the missing id's resource name.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class DialogGetPermissionsFromSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProceedToStatusPermissions;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  private DialogGetPermissionsFromSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProceedToStatusPermissions, @NonNull TextView textView42,
      @NonNull TextView textView43) {
    this.rootView = rootView;
    this.btnProceedToStatusPermissions = btnProceedToStatusPermissions;
    this.textView42 = textView42;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPermissionsFromSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachment false lets parent shape the root's layout params
   * without adding the root to it. The separate addView then attaches only on request, and a null
   * parent with attachToParent true fails there.
   */
  @NonNull
  public static DialogGetPermissionsFromSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_permissions_from_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPermissionsFromSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The checks run button first, then textView42, then textView43. If textView42 alone is
    // absent, id is R.id.textView42 when the block exits.
    missingId: {
      id = R.id.btnProceedToStatusPermissions;
      AppCompatButton btnProceedToStatusPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedToStatusPermissions == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      return new DialogGetPermissionsFromSettingsBinding((ConstraintLayout) rootView,
          btnProceedToStatusPermissions, textView42, textView43);
    }
    // Reached only after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
