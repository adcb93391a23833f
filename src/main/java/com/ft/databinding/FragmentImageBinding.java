/*
 * Provides the image fragment layout as a binding: a ConstraintLayout root plus the imageRec
 * RecyclerView. Callers either inflate through one of the two inflate methods, which end in bind,
 * or call bind on a root they inflated themselves. bind looks up imageRec under the root and
 * builds the binding only when it is found. Otherwise it throws a NullPointerException naming the
 * ID.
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
 * Binds fragment_image, whose single required child is imageRec.
 */
public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageRec;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView imageRec) {
    this.rootView = rootView;
    this.imageRec = imageRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params; attachToParent
    // alone decides whether the root is added next.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break means the lookup for the ID now in id returned nothing.
    missingId: {
      id = R.id.imageRec;
      RecyclerView imageRec = ViewBindings.findChildViewById(rootView, id);
      if (imageRec == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentImageBinding((ConstraintLayout) rootView, imageRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
