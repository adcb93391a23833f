/*
 * Binds the consent dialog layout: a ConstraintLayout root with seven children, namely an
 * ImageView, two AppCompatButtons, three TextViews and a nested ConstraintLayout. Either inflate
 * overload inflates dialog_consent and hands the tree to bind. bind searches for the seven ids one
 * after another and builds the binding only when none is missing. Callers then use the public
 * final fields, which keep those same view references.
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

public final class DialogConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appExitDialogImg;

  @NonNull
  public final AppCompatButton btnAgreeAndContinue;

  @NonNull
  public final AppCompatButton btnDecline;

  /**
   * Held as a TextView. bind assigns the lookup result to this type, so the view under R.id.btnPP
   * must be a TextView or a subclass of it, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnPP;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final TextView tvConsent1;

  @NonNull
  public final TextView tvConsent2;

  private DialogConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appExitDialogImg, @NonNull AppCompatButton btnAgreeAndContinue,
      @NonNull AppCompatButton btnDecline, @NonNull TextView btnPP,
      @NonNull ConstraintLayout constraintLayout17, @NonNull TextView tvConsent1,
      @NonNull TextView tvConsent2) {
    this.rootView = rootView;
    this.appExitDialogImg = appExitDialogImg;
    this.btnAgreeAndContinue = btnAgreeAndContinue;
    this.btnDecline = btnDecline;
    this.btnPP = btnPP;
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
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is always false in the inflate call, so parent only shapes the root's layout
   * params. The root joins parent through addView only when attachToParent is true, which needs
   * parent to be non-null.
   */
  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The seven checks run in sequence. If btnDecline is absent, appExitDialogImg and
    // btnAgreeAndContinue are found, id becomes R.id.btnDecline, the break skips the remaining
    // four searches, and the exception reports that name.
    missingId: {
      id = R.id.appExitDialogImg;
      ImageView appExitDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (appExitDialogImg == null) {
        break missingId;
      }

      id = R.id.btnAgreeAndContinue;
      AppCompatButton btnAgreeAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeAndContinue == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btnPP;
      TextView btnPP = ViewBindings.findChildViewById(rootView, id);
      if (btnPP == null) {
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

      // Arguments are matched to the constructor by position. Swapping two of the same type, such
      // as the two AppCompatButtons, would still compile but would store each view in the other's
      // field.
      return new DialogConsentBinding((ConstraintLayout) rootView, appExitDialogImg,
          btnAgreeAndContinue, btnDecline, btnPP, constraintLayout17, tvConsent1, tvConsent2);
    }
    // Runs only after a break, so id holds the first required view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
