/*
 * Wraps the audio fragment layout so callers get its ConstraintLayout root and the audioRec
 * RecyclerView as fields instead of looking them up. Inflation goes through the three-argument
 * inflate, which never lets the inflater attach; it adds the root itself when asked, then calls
 * bind. bind accepts any view inflated from this layout. It fails with a NullPointerException
 * naming audioRec when that child cannot be found.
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
 * Binds fragment_audio, whose single required child is audioRec.
 */
public final class FragmentAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioRec;

  private FragmentAudioBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView audioRec) {
    this.rootView = rootView;
    this.audioRec = audioRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params at this point; the root is added by hand
    // below so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return means the lookup succeeded; a break means id names the missing view.
    missingId: {
      id = R.id.audioRec;
      RecyclerView audioRec = ViewBindings.findChildViewById(rootView, id);
      if (audioRec == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentAudioBinding((ConstraintLayout) rootView, audioRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
