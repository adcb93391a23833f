/*
 * Binds the item_image_video_small layout, exposing its ConstraintLayout root and five children: a
 * CheckBox, two ImageViews and two TextViews. Inflation goes through the two inflate overloads,
 * which call bind. bind finds the children by id one after another, so a view tree lacking any of
 * them is rejected before a holder is made. The thrown exception names the first id that was not
 * found, and all fields are final after the private constructor runs.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class ItemImageVideoSmallBinding implements ViewBinding {
  /**
   * The inflated top view, exposed by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkSelected;

  @NonNull
  public final ImageView imgVideoThumb;

  @NonNull
  public final ImageView imgVideos;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoSize;

  private ItemImageVideoSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkSelected, @NonNull ImageView imgVideoThumb, @NonNull ImageView imgVideos,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoSize) {
    this.rootView = rootView;
    this.chkSelected = chkSelected;
    this.imgVideoThumb = imgVideoThumb;
    this.imgVideos = imgVideos;
    this.tvVideoName = tvVideoName;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflater can still take layout params from the parent;
    // with attachToParent true, the parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_image_video_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVideoSmallBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return with id holding that view's id; for example, a
    // missing tvVideoName means tvVideoSize is never looked up.
    missingId: {
      id = R.id.chkSelected;
      CheckBox chkSelected = ViewBindings.findChildViewById(rootView, id);
      if (chkSelected == null) {
        break missingId;
      }

      id = R.id.imgVideoThumb;
      ImageView imgVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoThumb == null) {
        break missingId;
      }

      id = R.id.imgVideos;
      ImageView imgVideos = ViewBindings.findChildViewById(rootView, id);
      if (imgVideos == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tvVideoSize;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemImageVideoSmallBinding((ConstraintLayout) rootView, chkSelected, imgVideoThumb,
          imgVideos, tvVideoName, tvVideoSize);
    }
    // The numeric id becomes a package:type/entry string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
