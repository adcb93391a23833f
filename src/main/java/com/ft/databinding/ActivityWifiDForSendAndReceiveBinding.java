/*
 * Holds typed references to the activity_wifi_d_for_send_and_receive layout: a ConstraintLayout
 * root with three ImageViews, a RippleBackground, a RecyclerView and a TextView. inflate builds
 * the layout, optionally adds it to a parent, and hands the root to bind. bind finds all six
 * children by id before calling the private constructor, so every field of a returned binding is
 * set. A missing child ends bind with a NullPointerException that names its id.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Binds activity_wifi_d_for_send_and_receive, the Wi-Fi Direct peers screen.
 */
public final class ActivityWifiDForSendAndReceiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * Typed as RippleBackground, so the view with id content must be that class or a subclass, or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RippleBackground content;

  @NonNull
  public final RecyclerView recSearchedDevices;

  @NonNull
  public final TextView wifiName;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private ActivityWifiDForSendAndReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnInfo, @NonNull ImageView btnRefresh,
      @NonNull RippleBackground content, @NonNull RecyclerView recSearchedDevices,
      @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnRefresh = btnRefresh;
    this.content = content;
    this.recSearchedDevices = recSearchedDevices;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDForSendAndReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDForSendAndReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_wifi_d_for_send_and_receive, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDForSendAndReceiveBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run btnBack, btnInfo, btnRefresh, content, recSearchedDevices, wifiName; all six
    // must be found to reach the return.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.content;
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recSearchedDevices;
      RecyclerView recSearchedDevices = ViewBindings.findChildViewById(rootView, id);
      if (recSearchedDevices == null) {
        break missingId;
      }

      id = R.id.wifiName;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      return new ActivityWifiDForSendAndReceiveBinding((ConstraintLayout) rootView, btnBack,
          btnInfo, btnRefresh, content, recSearchedDevices, wifiName);
    }
    // The name has the form package:id/name, so a missing recSearchedDevices yields a message
    // ending in id/recSearchedDevices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
