/*
 * Holds typed references to the four child views of the item_audios layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called directly on a view that is already inflated. bind looks up each child by id and
 * either builds the holder or throws. All references are final and set once in the private
 * constructor, so a holder exists only when every required child was found.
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

public final class ItemAudiosBinding implements ViewBinding {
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

  private ItemAudiosBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkSelected,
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
  public static ItemAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent's layout
    // params; attaching happens below only on request, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudiosBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Children are checked in the order listed, so if itemAudioName and tvVideoSize are both
    // absent, the error names itemAudioName.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // children were found.
      return new ItemAudiosBinding((ConstraintLayout) rootView, chkSelected, itemAudioName,
          itemImgAudio, tvVideoSize);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the id type
    // and the view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
