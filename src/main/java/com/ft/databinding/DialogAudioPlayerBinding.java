/*
 * Binds the audio player dialog layout: a ConstraintLayout root holding an ImageView, a SeekBar
 * and a TextView. The one-argument inflate delegates to the three-argument one, which inflates
 * dialog_audio_player and calls bind. bind resolves the three children by id and either builds the
 * binding or throws, naming the first absent id. Callers reach the views through the public final
 * fields once binding succeeds.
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

public final class DialogAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlayPauseAudioPlayer;

  @NonNull
  public final SeekBar seekbarAudioPlayer;

  @NonNull
  public final TextView tvAudioName;

  private DialogAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPlayPauseAudioPlayer, @NonNull SeekBar seekbarAudioPlayer,
      @NonNull TextView tvAudioName) {
    this.rootView = rootView;
    this.btnPlayPauseAudioPlayer = btnPlayPauseAudioPlayer;
    this.seekbarAudioPlayer = seekbarAudioPlayer;
    this.tvAudioName = tvAudioName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and contains all three ids. A missing id gives a
   * NullPointerException whose message carries the id's resource name from getResourceName, while
   * a wrong root type fails at the cast.
   */
  @NonNull
  public static DialogAudioPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnPlayPauseAudioPlayer;
      ImageView btnPlayPauseAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPauseAudioPlayer == null) {
        break missingId;
      }

      id = R.id.seekbarAudioPlayer;
      SeekBar seekbarAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tvAudioName;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      return new DialogAudioPlayerBinding((ConstraintLayout) rootView, btnPlayPauseAudioPlayer,
          seekbarAudioPlayer, tvAudioName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
