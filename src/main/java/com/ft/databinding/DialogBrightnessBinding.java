/*
 * Binds the brightness dialog layout, a ConstraintLayout root with an ImageView, a SeekBar and two
 * TextViews that are reachable through public final fields. Either inflate overload leads to bind,
 * which finds the four children in a fixed order. Only after all four are found does bind call the
 * private constructor, so every constructed instance has all four views set.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class DialogBrightnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelBrightnessDialog;

  @NonNull
  public final SeekBar seekbarBrightness;

  @NonNull
  public final TextView textBrightness;

  @NonNull
  public final TextView tvBrightness;

  private DialogBrightnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelBrightnessDialog, @NonNull SeekBar seekbarBrightness,
      @NonNull TextView textBrightness, @NonNull TextView tvBrightness) {
    this.rootView = rootView;
    this.cancelBrightnessDialog = cancelBrightnessDialog;
    this.seekbarBrightness = seekbarBrightness;
    this.textBrightness = textBrightness;
    this.tvBrightness = tvBrightness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attachment false so that its layout params apply to the
   * root. addView is done separately, only when attachToParent is true; passing true with a null
   * parent fails in addView.
   */
  @NonNull
  public static DialogBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrightnessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The four lookups run in the order cancelBrightnessDialog, seekbarBrightness, textBrightness,
    // tvBrightness. If only tvBrightness is absent, the first three succeed, id ends as
    // R.id.tvBrightness, and the exception names it.
    missingId: {
      id = R.id.cancelBrightnessDialog;
      ImageView cancelBrightnessDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelBrightnessDialog == null) {
        break missingId;
      }

      id = R.id.seekbarBrightness;
      SeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.textBrightness;
      TextView textBrightness = ViewBindings.findChildViewById(rootView, id);
      if (textBrightness == null) {
        break missingId;
      }

      id = R.id.tvBrightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and it runs only after every child
      // lookup has succeeded.
      return new DialogBrightnessBinding((ConstraintLayout) rootView, cancelBrightnessDialog,
          seekbarBrightness, textBrightness, tvBrightness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
