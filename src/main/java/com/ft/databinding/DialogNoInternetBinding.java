/*
 * Binds the dialog_no_internet layout to typed fields: the inflate overloads build the view tree
 * and route its root to bind, which requires six children (two buttons, two ConstraintLayouts and
 * two TextViews) and gives them with the root to the private constructor. The only way to get an
 * instance is through bind, so every field is set and non-null, and getRoot returns the same root
 * that bind searched.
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

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoToWifiSettings;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * constraintLayout and constraintLayout2 are looked up as ConstraintLayout; a view of another
   * type under either id throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView tvPermissionDenied;

  @NonNull
  public final TextView tvPermissionDeniedTxt;

  private DialogNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoToWifiSettings, @NonNull AppCompatButton btnRetry,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView tvPermissionDenied, @NonNull TextView tvPermissionDeniedTxt) {
    this.rootView = rootView;
    this.btnGoToWifiSettings = btnGoToWifiSettings;
    this.btnRetry = btnRetry;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.tvPermissionDenied = tvPermissionDenied;
    this.tvPermissionDeniedTxt = tvPermissionDeniedTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than the inflater, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order and stop at the first null, so if btnRetry and
    // tvPermissionDeniedTxt are both absent, the message names btnRetry.
    missingId: {
      id = R.id.btnGoToWifiSettings;
      AppCompatButton btnGoToWifiSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToWifiSettings == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.tvPermissionDenied;
      TextView tvPermissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDenied == null) {
        break missingId;
      }

      id = R.id.tvPermissionDeniedTxt;
      TextView tvPermissionDeniedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDeniedTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, else ClassCastException.
      return new DialogNoInternetBinding((ConstraintLayout) rootView, btnGoToWifiSettings, btnRetry,
          constraintLayout, constraintLayout2, tvPermissionDenied, tvPermissionDeniedTxt);
    }
    // The failing id becomes its package:type/entry name via getResources, turning a layout
    // mismatch into a NullPointerException with a readable cause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
