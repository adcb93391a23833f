/*
 * Binds the documents fragment layout, exposing the ConstraintLayout root and the docsRec
 * RecyclerView. The one-argument inflate passes a null parent and no attach. The other inflate
 * inflates against the parent without attaching, adds the root when attachToParent is set, and
 * hands it to bind. bind checks that docsRec exists before building the binding and otherwise
 * throws a NullPointerException with its resource name.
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
 * Binds fragment_dcuments, whose single required child is docsRec.
 */
public final class FragmentDcumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView docsRec;

  private FragmentDcumentsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView docsRec) {
    this.rootView = rootView;
    this.docsRec = docsRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDcumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDcumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root; that is what bind
    // needs, whether or not it is added to parent next.
    View root = inflater.inflate(R.layout.fragment_dcuments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDcumentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on a failed lookup, keeping the ID of that lookup in id for
    // the error message.
    missingId: {
      id = R.id.docsRec;
      RecyclerView docsRec = ViewBindings.findChildViewById(rootView, id);
      if (docsRec == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a ConstraintLayout.
      return new FragmentDcumentsBinding((ConstraintLayout) rootView, docsRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
