/*
 * Binds the check-selection dialog layout, exposing two AppCompatButtons, a nested
 * ConstraintLayout and two TextViews through public final fields. Inflation goes through the
 * three-argument inflate, which calls bind. bind checks all five ids in declaration order and
 * throws on the first absent one, so the private constructor only ever receives non-null views.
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

public final class DialogCheckSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnWait;

  /**
   * A ConstraintLayout found beneath the root; it is distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final TextView tvConsent1;

  @NonNull
  public final TextView tvConsent2;

  private DialogCheckSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnWait,
      @NonNull ConstraintLayout constraintLayout17, @NonNull TextView tvConsent1,
      @NonNull TextView tvConsent2) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnWait = btnWait;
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
  public static DialogCheckSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets parent supply the root's layout params. The
   * addView call afterwards attaches only on request and needs a non-null parent.
   */
  @NonNull
  public static DialogCheckSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // set to the view that was missing. Reaching the return means all five views were found.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnWait;
      AppCompatButton btnWait = ViewBindings.findChildViewById(rootView, id);
      if (btnWait == null) {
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

      return new DialogCheckSelectionBinding((ConstraintLayout) rootView, btnContinue, btnWait,
          constraintLayout17, tvConsent1, tvConsent2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
