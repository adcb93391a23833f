/*
 * Keeps typed references to the four child views of the item_audios_small layout under a
 * ConstraintLayout root. The inflate overloads build the view tree and delegate to bind, which
 * finds each child by id in a fixed order. bind then either constructs the holder or throws naming
 * the first id it could not find. Fields are final and assigned only in the private constructor,
 * so callers never see a partly filled holder.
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

public final class ItemAudiosSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkSelected;

  @NonNull
  public final TextView itemAudioName;

  @NonNull
  public final ImageView itemImgAudio;

  @NonNull
  public final TextView tvVideoSize;

  private ItemAudiosSmallBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkSelected,
      @NonNull TextView itemAudioName, @NonNull ImageView itemImgAudio,
      @NonNull TextView tvVideoSize) {
    this.rootView = rootView;
    this.chkSelected = chkSelected;
    this.itemAudioName = itemAudioName;
    this.itemImgAudio = itemImgAudio;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudiosSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudiosSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params; the
    // explicit addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audios_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudiosSmallBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookup order is chkSelected, itemAudioName, itemImgAudio, tvVideoSize; the first null ends
    // the search, so later ids are not checked.
    missingId: {
      id = R.id.chkSelected;
      CheckBox chkSelected = ViewBindings.findChildViewById(rootView, id);
      if (chkSelected == null) {
        break missingId;
      }

      id = R.id.itemAudioName;
      TextView itemAudioName = ViewBindings.findChildViewById(rootView, id);
      if (itemAudioName == null) {
        break missingId;
      }

      id = R.id.itemImgAudio;
      ImageView itemImgAudio = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAudio == null) {
        break missingId;
      }

      id = R.id.tvVideoSize;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ItemAudiosSmallBinding((ConstraintLayout) rootView, chkSelected, itemAudioName,
          itemImgAudio, tvVideoSize);
    }
    // The resource name turns the numeric id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
