/*
 * Binds the videos fragment layout, exposing its ConstraintLayout root and the videoRec
 * RecyclerView. The single-argument inflate delegates with no parent. The three-argument form
 * inflates without attaching, adds the view to parent only when attachToParent is true, and
 * returns bind's result. bind succeeds only when videoRec is present under the root. Otherwise the
 * missing ID's resource name goes into a NullPointerException.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

/**
 * Binds fragment_videos, whose single required child is videoRec.
 */
public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView videoRec;

  private FragmentVideosBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView videoRec) {
    this.rootView = rootView;
    this.videoRec = videoRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own top view; the optional parent only
    // shapes its layout params before the manual add.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, skipping the constructor.
    missingId: {
      id = R.id.videoRec;
      RecyclerView videoRec = ViewBindings.findChildViewById(rootView, id);
      if (videoRec == null) {
        break missingId;
      }

      // This cast holds only while the layout's root element is a ConstraintLayout.
      return new FragmentVideosBinding((ConstraintLayout) rootView, videoRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
