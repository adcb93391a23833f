/*
 * Holds typed references to the activity_sending_selection layout: a ConstraintLayout root with
 * two buttons. inflate builds the layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up btnHotspot and then btnWifi, and builds the binding only when both are
 * found; otherwise it throws a NullPointerException naming the first id that failed.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

/**
 * Binds activity_sending_selection: the hotspot and Wi-Fi Direct choices.
 */
public final class ActivitySendingSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHotspot;

  @NonNull
  public final AppCompatButton btnWifi;

  /**
   * Private, so the only way to get an instance is bind, with both views already checked for null.
   */
  private ActivitySendingSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHotspot, @NonNull AppCompatButton btnWifi) {
    this.rootView = rootView;
    this.btnHotspot = btnHotspot;
    this.btnWifi = btnWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be resolved for
    // that parent's type.
    View root = inflater.inflate(R.layout.activity_sending_selection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendingSelectionBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, the break leaves id set to that view's id; if btnHotspot is absent,
    // btnWifi is never looked up.
    missingId: {
      id = R.id.btnHotspot;
      AppCompatButton btnHotspot = ViewBindings.findChildViewById(rootView, id);
      if (btnHotspot == null) {
        break missingId;
      }

      id = R.id.btnWifi;
      AppCompatButton btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other type throws
      // a ClassCastException here.
      return new ActivitySendingSelectionBinding((ConstraintLayout) rootView, btnHotspot, btnWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
