/*
 * Binds the dialog_hotspot_check layout to typed fields: the inflate overloads build the view tree
 * and hand its root to bind, which finds six child views by id and passes them with the root to
 * the private constructor. A binding only exists once every view is found, so each public field is
 * non-null for its lifetime and getRoot returns the same ConstraintLayout that was searched.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class DialogHotspotCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appExitDialogImg;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnGoBack;

  /**
   * Typed as ConstraintLayout, so the view found under constraintLayout17 must be one or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final TextView tvConsent1;

  @NonNull
  public final TextView tvConsent2;

  private DialogHotspotCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appExitDialogImg, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnGoBack, @NonNull ConstraintLayout constraintLayout17,
      @NonNull TextView tvConsent1, @NonNull TextView tvConsent2) {
    this.rootView = rootView;
    this.appExitDialogImg = appExitDialogImg;
    this.btnContinue = btnContinue;
    this.btnGoBack = btnGoBack;
    this.constraintLayout17 = constraintLayout17;
    this.tvConsent1 = tvConsent1;
    this.tvConsent2 = tvConsent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotspotCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotspotCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the explicit addView below does the
    // attaching so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_hotspot_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotspotCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in field order and the first null stops the chain, so a missing btnGoBack is
    // reported even if tvConsent1 is also absent.
    missingId: {
      id = R.id.appExitDialogImg;
      ImageView appExitDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (appExitDialogImg == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      AppCompatButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.tvConsent1;
      TextView tvConsent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent1 == null) {
        break missingId;
      }

      id = R.id.tvConsent2;
      TextView tvConsent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent2 == null) {
        break missingId;
      }

      return new DialogHotspotCheckBinding((ConstraintLayout) rootView, appExitDialogImg,
          btnContinue, btnGoBack, constraintLayout17, tvConsent1, tvConsent2);
    }
    // Failure surfaces as a NullPointerException carrying the resource name, not as a binding with
    // empty fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
