/*
 * Binds the layout_firebase_notification_with_image layout, exposing its LinearLayout root, title
 * and body TextViews, and an ImageView. Both inflate overloads build the views and delegate to
 * bind. bind checks the children in the order body, image, title. It returns an immutable holder
 * when all three are found. Otherwise it throws naming the first id that is missing.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class LayoutFirebaseNotificationWithImageBinding implements ViewBinding {
  /**
   * Top view of the layout, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView notificationTitle;

  private LayoutFirebaseNotificationWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationBody, @NonNull ImageView notificationImg,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationBody = notificationBody;
    this.notificationImg = notificationImg;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirebaseNotificationWithImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirebaseNotificationWithImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the explicit addView runs only
    // when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.layout_firebase_notification_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirebaseNotificationWithImageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // With notification_img and notification_title both missing, the error names notification_img
    // because it is checked first.
    missingId: {
      id = R.id.notification_body;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutFirebaseNotificationWithImageBinding((LinearLayout) rootView,
          notificationBody, notificationImg, notificationTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry text in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
