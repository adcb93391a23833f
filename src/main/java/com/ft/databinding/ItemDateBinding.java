/*
 * Binds the item_date layout, exposing its ConstraintLayout root and the single tvDateHistory text
 * view. Inflation goes through bind, which fails with a NullPointerException naming the id if that
 * text view is absent.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class ItemDateBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateHistory;

  private ItemDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDateHistory) {
    this.rootView = rootView;
    this.tvDateHistory = tvDateHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; the view is added to the parent below only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Only one child is required, so the exception can only name tvDateHistory.
    missingId: {
      id = R.id.tvDateHistory;
      TextView tvDateHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ConstraintLayout.
      return new ItemDateBinding((ConstraintLayout) rootView, tvDateHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
