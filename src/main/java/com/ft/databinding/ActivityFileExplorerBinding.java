/*
 * Holds typed references to the activity_file_explorer layout: a ConstraintLayout root with a
 * RecyclerView and a TextView. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up both views by id and returns a binding only when both
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

/**
 * Binds activity_file_explorer: the file list and its no-files view.
 */
public final class ActivityFileExplorerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fileExploreRec;

  @NonNull
  public final TextView layNoFiles;

  /**
   * Reached only through bind, once both lookups have succeeded.
   */
  private ActivityFileExplorerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fileExploreRec, @NonNull TextView layNoFiles) {
    this.rootView = rootView;
    this.fileExploreRec = fileExploreRec;
    this.layNoFiles = layNoFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file_explorer, parent, false);
    // A true attachToParent needs a non-null parent; the view is added only after it was inflated
    // with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileExplorerBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, the break leaves id set to that view's id, which the code after the block
    // turns into a resource name for the message.
    missingId: {
      id = R.id.fileExploreRec;
      RecyclerView fileExploreRec = ViewBindings.findChildViewById(rootView, id);
      if (fileExploreRec == null) {
        break missingId;
      }

      id = R.id.layNoFiles;
      TextView layNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (layNoFiles == null) {
        break missingId;
      }

      return new ActivityFileExplorerBinding((ConstraintLayout) rootView,
          fileExploreRec, layNoFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
