/*
 * Binds the dialog_privacy_policy layout to typed fields: the inflate overloads create the view
 * tree and give its root to bind, which finds six children including a WebView and a ProgressBar
 * and passes them with the root to the private constructor. An instance only exists after all six
 * are found, so each public field is non-null and fixed, and getRoot returns the searched
 * ConstraintLayout.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOkPrivacy;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final TextView policyText;

  /**
   * Typed as WebView; bind throws ClassCastException if the view under ppWebView is another type.
   */
  @NonNull
  public final WebView ppWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView2;

  /**
   * Private constructor; bind is the one place that creates a binding, after checking every view.
   */
  private DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOkPrivacy, @NonNull ConstraintLayout constraintLayout25,
      @NonNull TextView policyText, @NonNull WebView ppWebView, @NonNull ProgressBar progressBar,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnOkPrivacy = btnOkPrivacy;
    this.constraintLayout25 = constraintLayout25;
    this.policyText = policyText;
    this.ppWebView = ppWebView;
    this.progressBar = progressBar;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, so bind receives the layout
    // root and not parent.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ordered lookups stop at the first null, so a missing policyText ends the chain before
    // ppWebView, progressBar and textView2 are searched.
    missingId: {
      id = R.id.btnOkPrivacy;
      AppCompatButton btnOkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnOkPrivacy == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.policyText;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.ppWebView;
      WebView ppWebView = ViewBindings.findChildViewById(rootView, id);
      if (ppWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new DialogPrivacyPolicyBinding((ConstraintLayout) rootView, btnOkPrivacy,
          constraintLayout25, policyText, ppWebView, progressBar, textView2);
    }
    // The failing id is mapped to its package:type/entry name, so the NullPointerException states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
