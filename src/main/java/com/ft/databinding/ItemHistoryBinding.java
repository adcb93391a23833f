/*
 * Gives typed access to the five child views of the item_history layout, whose root is a
 * ConstraintLayout. btnImages is itself a ConstraintLayout, and there are an ImageView and three
 * TextViews. The inflate overloads create the views and pass the root to bind. bind resolves each
 * child by id in declaration order and builds the holder only when all are present. Otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnImages;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final TextView tvCatNameHis;

  @NonNull
  public final TextView tvDateHis;

  @NonNull
  public final TextView tvFileNameHistory;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnImages, @NonNull ImageView imgHistory,
      @NonNull TextView tvCatNameHis, @NonNull TextView tvDateHis,
      @NonNull TextView tvFileNameHistory) {
    this.rootView = rootView;
    this.btnImages = btnImages;
    this.imgHistory = imgHistory;
    this.tvCatNameHis = tvCatNameHis;
    this.tvDateHis = tvDateHis;
    this.tvFileNameHistory = tvFileNameHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only borrows the parent's layout params; the manual addView
    // follows when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Ids are tried in the order btnImages, imgHistory, tvCatNameHis, tvDateHis,
    // tvFileNameHistory; if imgHistory and tvDateHis are both missing, the message names
    // imgHistory.
    missingId: {
      id = R.id.btnImages;
      ConstraintLayout btnImages = ViewBindings.findChildViewById(rootView, id);
      if (btnImages == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.tvCatNameHis;
      TextView tvCatNameHis = ViewBindings.findChildViewById(rootView, id);
      if (tvCatNameHis == null) {
        break missingId;
      }

      id = R.id.tvDateHis;
      TextView tvDateHis = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHis == null) {
        break missingId;
      }

      id = R.id.tvFileNameHistory;
      TextView tvFileNameHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or ClassCastException is thrown after
      // every child lookup succeeded.
      return new ItemHistoryBinding((ConstraintLayout) rootView, btnImages, imgHistory,
          tvCatNameHis, tvDateHis, tvFileNameHistory);
    }
    // Converts the numeric id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
