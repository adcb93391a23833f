/*
 * Holds typed references to the activity_on_boarding layout: a LinearLayout root with a ViewPager,
 * two buttons, a TextView and a LinearLayout. inflate builds the layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up all five children by id in field order and
 * builds the binding only when each is found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

/**
 * Binds activity_on_boarding: the pager, its dots and its three controls.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager slider;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final TextView skip;

  /**
   * Typed as LinearLayout, so the view with this id must be one; the lookup's result is cast to
   * this type where bind assigns it.
   */
  @NonNull
  public final LinearLayout lineardots;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityOnBoardingBinding(@NonNull LinearLayout rootView, @NonNull ViewPager slider,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnBack, @NonNull TextView skip,
      @NonNull LinearLayout lineardots) {
    this.rootView = rootView;
    this.slider = slider;
    this.btnNext = btnNext;
    this.btnBack = btnBack;
    this.skip = skip;
    this.lineardots = lineardots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root's layout params suit parent while adding stays
    // optional.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Order is slider, btnNext, btnBack, skip, lineardots; if both btnBack and skip are absent,
    // the exception names btnBack.
    missingId: {
      id = R.id.slider;
      ViewPager slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.lineardots;
      LinearLayout lineardots = ViewBindings.findChildViewById(rootView, id);
      if (lineardots == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((LinearLayout) rootView, slider, btnNext, btnBack, skip,
          lineardots);
    }
    // The name has the form package:id/name, so a missing slider yields a message ending in
    // id/slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
