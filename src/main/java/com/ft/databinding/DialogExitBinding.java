/*
 * Binds the exit dialog layout, exposing an ImageView, two AppCompatButtons, a nested
 * ConstraintLayout and two TextViews. inflate builds the dialog_exit tree and calls bind. bind
 * checks six ids in a fixed order and passes the root and the found views to the private
 * constructor, or throws a NullPointerException naming the first missing id. After that the
 * instance only holds references and does no further lookups.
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

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appExitDialogImg;

  @NonNull
  public final AppCompatButton btnExitCancel;

  @NonNull
  public final AppCompatButton btnExitYes;

  /**
   * A nested ConstraintLayout below the root; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final TextView tvConsent1;

  @NonNull
  public final TextView tvConsent2;

  private DialogExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appExitDialogImg, @NonNull AppCompatButton btnExitCancel,
      @NonNull AppCompatButton btnExitYes, @NonNull ConstraintLayout constraintLayout17,
      @NonNull TextView tvConsent1, @NonNull TextView tvConsent2) {
    this.rootView = rootView;
    this.appExitDialogImg = appExitDialogImg;
    this.btnExitCancel = btnExitCancel;
    this.btnExitYes = btnExitYes;
    this.constraintLayout17 = constraintLayout17;
    this.tvConsent1 = tvConsent1;
    this.tvConsent2 = tvConsent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attachment, which leaves the root without
   * container layout params.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of the checks decides which id the error names. With both buttons absent, the
    // break after the btnExitCancel lookup fires first, and btnExitYes is never searched.
    missingId: {
      id = R.id.appExitDialogImg;
      ImageView appExitDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (appExitDialogImg == null) {
        break missingId;
      }

      id = R.id.btnExitCancel;
      AppCompatButton btnExitCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnExitCancel == null) {
        break missingId;
      }

      id = R.id.btnExitYes;
      AppCompatButton btnExitYes = ViewBindings.findChildViewById(rootView, id);
      if (btnExitYes == null) {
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

      // Parameters are positional, and btnExitCancel and btnExitYes share a type. Swapping them
      // here would compile, yet each field would be bound to the other button.
      return new DialogExitBinding((ConstraintLayout) rootView, appExitDialogImg, btnExitCancel,
          btnExitYes, constraintLayout17, tvConsent1, tvConsent2);
    }
    // The resource name, not the raw integer id, goes into the message, so the failure reads as
    // the layout's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
