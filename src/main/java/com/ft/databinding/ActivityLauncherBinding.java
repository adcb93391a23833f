/*
 * Holds typed references to the activity_launcher layout: a LinearLayout root with an image, two
 * text views, a button and a progress bar. inflate builds the layout, optionally adds it to a
 * parent, and hands the root to bind. bind finds all five children by id before calling the
 * private constructor, so every field of a returned binding is set. A missing child ends bind with
 * a NullPointerException that names its id.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

/**
 * Binds activity_launcher, the splash screen.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final AppCompatButton btnGetStarted;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind after each of the five lookups has succeeded.
   */
  private ActivityLauncherBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView versionName, @NonNull AppCompatButton btnGetStarted,
      @NonNull TextView privacyPolicy, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.img = img;
    this.versionName = versionName;
    this.btnGetStarted = btnGetStarted;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    // parent must be non-null here, since attachToParent true leads straight to addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in field order img, versionName, btnGetStarted, privacyPolicy, progressBar; all
    // five must be found to reach the return.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      AppCompatButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((LinearLayout) rootView, img, versionName, btnGetStarted,
          privacyPolicy, progressBar);
    }
    // The name has the form package:id/name, so a missing progressBar yields a message ending in
    // id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
