/*
 * Binds the activity_generate_hot_spot layout's back button, two ConstraintLayouts and a code
 * ImageView to typed, non-null fields. inflate inflates the layout and hands its root to bind,
 * which looks up each ID in order and either builds the object or throws, naming the first ID it
 * could not find.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

/**
 * Instances exist only when all four views were found, so no field needs a null check.
 */
public final class ActivityGenerateHotSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  /**
   * The field is named ivCode, but bind looks it up under R.id.iv_code, so renaming the layout ID
   * means editing that lookup.
   */
  @NonNull
  public final ImageView ivCode;

  private ActivityGenerateHotSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout constraintLayout18,
      @NonNull ConstraintLayout constraintLayout26, @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout26 = constraintLayout26;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateHotSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateHotSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view stays the layout root, and attaches
    // afterwards only when asked; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_generate_hot_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateHotSpotBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break leaves the first missing one for
    // the error below.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout26;
      ConstraintLayout constraintLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout26 == null) {
        break missingId;
      }

      // A view with this ID that is not an ImageView fails the typed assignment with a
      // ClassCastException.
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityGenerateHotSpotBinding((ConstraintLayout) rootView, btnBack,
          constraintLayout18, constraintLayout26, ivCode);
    }
    // Reached only by a break; converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
