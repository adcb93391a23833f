/*
 * Binds the dialog_playback_speed layout to typed fields: the inflate overloads build the view
 * tree and pass its root to bind, which requires eight children (three ImageViews, a SeekBar and
 * four TextViews) and stores them with the root through the private constructor. All fields are
 * final and non-null, so a binding either holds every view or is never created; getRoot gives back
 * the ConstraintLayout that bind searched.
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

public final class DialogPlaybackSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView resetSpeed;

  /**
   * Found by id and typed as SeekBar; a different view type under that id throws
   * ClassCastException during bind.
   */
  @NonNull
  public final SeekBar seekbarPlaybackSpeed;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView textPlaybackSpeed;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvPlaybackSpeed;

  /**
   * Private, so bind is the single path that creates a binding, and it checks every view first.
   */
  private DialogPlaybackSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView minus,
      @NonNull ImageView plus, @NonNull ImageView resetSpeed,
      @NonNull SeekBar seekbarPlaybackSpeed, @NonNull TextView text0,
      @NonNull TextView textPlaybackSpeed, @NonNull TextView tvBrightness,
      @NonNull TextView tvPlaybackSpeed) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
    this.resetSpeed = resetSpeed;
    this.seekbarPlaybackSpeed = seekbarPlaybackSpeed;
    this.text0 = text0;
    this.textPlaybackSpeed = textPlaybackSpeed;
    this.tvBrightness = tvBrightness;
    this.tvPlaybackSpeed = tvPlaybackSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call so the inflater returns the layout root, which bind
    // needs; attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_playback_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaybackSpeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight lookups run in field order from minus to tvPlaybackSpeed and the first null ends the
    // chain, so with plus and tvBrightness both missing, plus is reported.
    missingId: {
      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.resetSpeed;
      ImageView resetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (resetSpeed == null) {
        break missingId;
      }

      id = R.id.seekbarPlaybackSpeed;
      SeekBar seekbarPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.textPlaybackSpeed;
      TextView textPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.tvBrightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvPlaybackSpeed;
      TextView tvPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackSpeed == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null; the cast then requires a ConstraintLayout
      // root.
      return new DialogPlaybackSpeedBinding((ConstraintLayout) rootView, minus, plus, resetSpeed,
          seekbarPlaybackSpeed, text0, textPlaybackSpeed, tvBrightness, tvPlaybackSpeed);
    }
    // getResourceName turns the int id into package:type/entry text for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
