/*
 * Holds typed references to the activity_file_or_smart_transfer_selection layout: a
 * ConstraintLayout root with two buttons. inflate builds the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up btnReceiveData and then btnSendData, and
 * builds the binding only when both are found; otherwise it throws a NullPointerException naming
 * the first id that failed.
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
 * Binds activity_file_or_smart_transfer_selection: the send and receive choices.
 */
public final class ActivityFileOrSmartTransferSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReceiveData;

  @NonNull
  public final AppCompatButton btnSendData;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * for null.
   */
  private ActivityFileOrSmartTransferSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReceiveData, @NonNull AppCompatButton btnSendData) {
    this.rootView = rootView;
    this.btnReceiveData = btnReceiveData;
    this.btnSendData = btnSendData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileOrSmartTransferSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileOrSmartTransferSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be resolved for
    // that parent's type.
    View root = inflater.inflate(R.layout.activity_file_or_smart_transfer_selection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileOrSmartTransferSelectionBinding bind(@NonNull View rootView) {
    int id;
    // If btnReceiveData is absent, the break happens before btnSendData is looked up, so the
    // message names btnReceiveData even when both are missing.
    missingId: {
      id = R.id.btnReceiveData;
      AppCompatButton btnReceiveData = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveData == null) {
        break missingId;
      }

      id = R.id.btnSendData;
      AppCompatButton btnSendData = ViewBindings.findChildViewById(rootView, id);
      if (btnSendData == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other type throws
      // a ClassCastException here.
      return new ActivityFileOrSmartTransferSelectionBinding((ConstraintLayout) rootView,
          btnReceiveData, btnSendData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
