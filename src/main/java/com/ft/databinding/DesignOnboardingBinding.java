/*
 * Wraps the onboarding screen layout, whose root is a ConstraintLayout, and holds direct
 * references to four of its child views. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child by id and throws if any is absent; otherwise it
 * passes the root and the children to the private constructor. The resulting object only stores
 * these references, and its fields stay pointed at the same views for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class DesignOnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to ConstraintLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boardingDesc;

  @NonNull
  public final ImageView boardingImageView;

  @NonNull
  public final LinearLayout relativeLayoutonBoard;

  @NonNull
  public final TextView tvHeader;

  private DesignOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boardingDesc, @NonNull ImageView boardingImageView,
      @NonNull LinearLayout relativeLayoutonBoard, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.boardingDesc = boardingDesc;
    this.boardingImageView = boardingImageView;
    this.relativeLayoutonBoard = relativeLayoutonBoard;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachment false, so parent only supplies layout params for
   * the root, and the view is added separately when asked. attachToParent true needs a non-null
   * parent, or addView throws.
   */
  @NonNull
  public static DesignOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and the first null breaks out. With boardingDesc present but
    // boardingImageView absent, the error names boardingImageView and the later views are not
    // searched.
    missingId: {
      id = R.id.boardingDesc;
      TextView boardingDesc = ViewBindings.findChildViewById(rootView, id);
      if (boardingDesc == null) {
        break missingId;
      }

      id = R.id.boardingImageView;
      ImageView boardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (boardingImageView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutonBoard;
      LinearLayout relativeLayoutonBoard = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutonBoard == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new DesignOnboardingBinding((ConstraintLayout) rootView, boardingDesc,
          boardingImageView, relativeLayoutonBoard, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
