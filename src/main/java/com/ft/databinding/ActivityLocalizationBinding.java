/*
 * Holds typed references to the activity_localization layout: a LinearLayout root with a
 * RecyclerView and a button. inflate builds the layout, optionally adds it to a parent, and hands
 * the root to bind. bind finds both views by id and only then builds the binding; otherwise it
 * throws a NullPointerException naming the first id that failed.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

/**
 * Binds activity_localization: the language list and its continue button.
 */
public final class ActivityLocalizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final AppCompatButton btnSetLanguage;

  /**
   * Private, so the only source of instances is bind, after both lookups have succeeded.
   */
  private ActivityLocalizationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recView,
      @NonNull AppCompatButton btnSetLanguage) {
    this.rootView = rootView;
    this.recView = recView;
    this.btnSetLanguage = btnSetLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_localization, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // recView is checked before btnSetLanguage, so when both are missing the exception names
    // recView.
    missingId: {
      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.btnSetLanguage;
      AppCompatButton btnSetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLanguage == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ActivityLocalizationBinding((LinearLayout) rootView, recView, btnSetLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
