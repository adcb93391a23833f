/*
 * Binds the dialog_grant_permission layout to typed fields: both inflate overloads build the view
 * tree and pass its root to bind, which finds btnGrantPermissions, tvConsent2 and tvPer1 and hands
 * them with the root to the private constructor. Callers read the public fields and getRoot, since
 * bind is the only way to construct an instance.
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

public final class DialogGrantPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGrantPermissions;

  @NonNull
  public final TextView tvConsent2;

  @NonNull
  public final TextView tvPer1;

  private DialogGrantPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGrantPermissions, @NonNull TextView tvConsent2,
      @NonNull TextView tvPer1) {
    this.rootView = rootView;
    this.btnGrantPermissions = btnGrantPermissions;
    this.tvConsent2 = tvConsent2;
    this.tvPer1 = tvPer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrantPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means parent only lends layout params
    // unless attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_grant_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrantPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With several views absent, id names the first in lookup order; if only tvPer1 is missing,
    // the message names tvPer1.
    missingId: {
      id = R.id.btnGrantPermissions;
      AppCompatButton btnGrantPermissions = ViewBindings.findChildViewById(rootView, id);
      if (btnGrantPermissions == null) {
        break missingId;
      }

      id = R.id.tvConsent2;
      TextView tvConsent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent2 == null) {
        break missingId;
      }

      id = R.id.tvPer1;
      TextView tvPer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPer1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all
      // children are found.
      return new DialogGrantPermissionBinding((ConstraintLayout) rootView, btnGrantPermissions,
          tvConsent2, tvPer1);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
