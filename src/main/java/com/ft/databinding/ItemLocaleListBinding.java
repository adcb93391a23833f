/*
 * Binds the item_locale_list layout, whose ConstraintLayout root is also exposed as customview,
 * together with two ImageViews and a TextView. The inflate overloads create the views and hand the
 * root to bind. bind casts the root first and then resolves the three children by id. Any child
 * that is missing ends the lookup with a NullPointerException naming its id.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class ItemLocaleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customview;

  @NonNull
  public final ImageView imgCountries;

  @NonNull
  public final ImageView selectLangCheck;

  @NonNull
  public final TextView tvCountries;

  private ItemLocaleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customview, @NonNull ImageView imgCountries,
      @NonNull ImageView selectLangCheck, @NonNull TextView tvCountries) {
    this.rootView = rootView;
    this.customview = customview;
    this.imgCountries = imgCountries;
    this.selectLangCheck = selectLangCheck;
    this.tvCountries = tvCountries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater still applies the parent's layout params; addView below
    // runs only for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_locale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocaleListBinding bind(@NonNull View rootView) {
    // The root view itself is the customview layout.
    ConstraintLayout customview = (ConstraintLayout) rootView;

    // Breaks out of the block with the id of the first missing view.
    int id;
    // Because the cast above runs first, a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked.
    missingId: {
      id = R.id.imgCountries;
      ImageView imgCountries = ViewBindings.findChildViewById(rootView, id);
      if (imgCountries == null) {
        break missingId;
      }

      id = R.id.selectLangCheck;
      ImageView selectLangCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectLangCheck == null) {
        break missingId;
      }

      id = R.id.tvCountries;
      TextView tvCountries = ViewBindings.findChildViewById(rootView, id);
      if (tvCountries == null) {
        break missingId;
      }

      // rootView and customview are cast from the same view, so getRoot() and customview return
      // the same instance.
      return new ItemLocaleListBinding((ConstraintLayout) rootView, customview, imgCountries,
          selectLangCheck, tvCountries);
    }
    // getResourceName gives the package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
