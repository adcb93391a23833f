/*
 * Gives typed access to the apps fragment layout: a ConstraintLayout root and the RecyclerView
 * with ID appsRec. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, then pass it to bind. bind is also the entry point for a view that was already
 * inflated. If appsRec is absent, bind throws a NullPointerException that names the ID.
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
 * Binds fragment_apps, whose single required child is appsRec.
 */
public final class FragmentAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appsRec;

  private FragmentAppsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView appsRec) {
    this.rootView = rootView;
    this.appsRec = appsRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params, while the
    // add itself is left to attachToParent.
    View root = inflater.inflate(R.layout.fragment_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, and the lines after the block use it to
    // build the message.
    missingId: {
      id = R.id.appsRec;
      RecyclerView appsRec = ViewBindings.findChildViewById(rootView, id);
      if (appsRec == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAppsBinding((ConstraintLayout) rootView, appsRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
