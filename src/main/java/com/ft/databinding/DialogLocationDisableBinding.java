/*
 * Binds the dialog_location_disable layout to typed fields: the inflate overloads create the view
 * tree and give its root to bind, which looks up six children by id and passes them, with the
 * root, to the private constructor. Fields never change after bind returns, getRoot gives back the
 * root that was searched, and a missing view stops construction instead of leaving a null field.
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

public final class DialogLocationDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appExitDialogImg;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnGoToSettings;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final TextView tvConsent1;

  @NonNull
  public final TextView tvConsent2;

  private DialogLocationDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appExitDialogImg, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnGoToSettings, @NonNull ConstraintLayout constraintLayout17,
      @NonNull TextView tvConsent1, @NonNull TextView tvConsent2) {
    this.rootView = rootView;
    this.appExitDialogImg = appExitDialogImg;
    this.btnCancel = btnCancel;
    this.btnGoToSettings = btnGoToSettings;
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
  public static DialogLocationDisableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the layout's root; passing true would return
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_location_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationDisableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing id; with
    // btnCancel and tvConsent2 both absent, btnCancel is reported.
    missingId: {
      id = R.id.appExitDialogImg;
      ImageView appExitDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (appExitDialogImg == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGoToSettings;
      AppCompatButton btnGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSettings == null) {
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

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // after all six lookups succeed.
      return new DialogLocationDisableBinding((ConstraintLayout) rootView, appExitDialogImg,
          btnCancel, btnGoToSettings, constraintLayout17, tvConsent1, tvConsent2);
    }
    // getResourceName converts the int id to its package:type/entry name so the exception text
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
