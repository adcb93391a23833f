/*
 * Holds typed references to the views of the activity_settings layout, so callers read them as
 * fields instead of looking each one up. Either inflate overload builds the layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each required child by ID in a
 * fixed order. It either returns a fully populated instance or throws, naming the first ID it
 * could not find. After construction nothing changes: every view field is final and is set once by
 * the private constructor.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Most btn fields are ConstraintLayout containers rather than button widgets; only btnSubsLarge
   * is an AppCompatButton, so code touching the others is limited to View and ViewGroup APIs.
   */
  @NonNull
  public final ConstraintLayout btnFeedback;

  @NonNull
  public final ConstraintLayout btnHistory;

  @NonNull
  public final ConstraintLayout btnInvite;

  @NonNull
  public final ConstraintLayout btnLanguage;

  @NonNull
  public final ConstraintLayout btnPP;

  @NonNull
  public final AppCompatButton btnSubsLarge;

  @NonNull
  public final ConstraintLayout btnThemes;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imgHis;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgLang;

  @NonNull
  public final ImageView imgPP;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgTheme;

  @NonNull
  public final ConstraintLayout topL;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvHis;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvPP;

  @NonNull
  public final TextView tvTheme;

  /**
   * Private, so only bind can create instances, which means every argument here has already been
   * found and checked as non-null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnFeedback, @NonNull ConstraintLayout btnHistory,
      @NonNull ConstraintLayout btnInvite, @NonNull ConstraintLayout btnLanguage,
      @NonNull ConstraintLayout btnPP, @NonNull AppCompatButton btnSubsLarge,
      @NonNull ConstraintLayout btnThemes, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imgHis, @NonNull ImageView imgInvite, @NonNull ImageView imgLang,
      @NonNull ImageView imgPP, @NonNull ImageView imgRate, @NonNull ImageView imgTheme,
      @NonNull ConstraintLayout topL, @NonNull TextView tvFeed, @NonNull TextView tvHis,
      @NonNull TextView tvInvite, @NonNull TextView tvLang, @NonNull TextView tvPP,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.btnHistory = btnHistory;
    this.btnInvite = btnInvite;
    this.btnLanguage = btnLanguage;
    this.btnPP = btnPP;
    this.btnSubsLarge = btnSubsLarge;
    this.btnThemes = btnThemes;
    this.constraintLayout7 = constraintLayout7;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imgHis = imgHis;
    this.imgInvite = imgInvite;
    this.imgLang = imgLang;
    this.imgPP = imgPP;
    this.imgRate = imgRate;
    this.imgTheme = imgTheme;
    this.topL = topL;
    this.tvFeed = tvFeed;
    this.tvHis = tvHis;
    this.tvInvite = tvInvite;
    this.tvLang = tvLang;
    this.tvPP = tvPP;
    this.tvTheme = tvTheme;
  }

  /**
   * Returns the same view object bind received, without inflating anything new, so repeated calls
   * give the identical root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_ attributes are not resolved
   * against any parent and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // which is the view bind expects; parent is used only to produce matching layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Example: inflate(inflater, container, true) adds the root as container's last child and
    // still returns the binding for the root, not for container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the ID that failed.
    int id;
    // Labeled block: a missing view breaks out to the error path below it, and a binding is
    // returned only by reaching the end of the block.
    missingId: {
      id = R.id.btnBack;
      // The generic result is cast to the local's type, so a view with this ID but a different
      // class fails with ClassCastException rather than reaching the null check.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null. For example, if btnBack exists but btnFeedback does not,
      // id ends as R.id.btnFeedback and the remaining views are never searched.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      ConstraintLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ConstraintLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      ConstraintLayout btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      ConstraintLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnPP;
      ConstraintLayout btnPP = ViewBindings.findChildViewById(rootView, id);
      if (btnPP == null) {
        break missingId;
      }

      id = R.id.btnSubsLarge;
      AppCompatButton btnSubsLarge = ViewBindings.findChildViewById(rootView, id);
      if (btnSubsLarge == null) {
        break missingId;
      }

      id = R.id.btnThemes;
      ConstraintLayout btnThemes = ViewBindings.findChildViewById(rootView, id);
      if (btnThemes == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imgHis;
      ImageView imgHis = ViewBindings.findChildViewById(rootView, id);
      if (imgHis == null) {
        break missingId;
      }

      id = R.id.imgInvite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.imgLang;
      ImageView imgLang = ViewBindings.findChildViewById(rootView, id);
      if (imgLang == null) {
        break missingId;
      }

      id = R.id.imgPP;
      ImageView imgPP = ViewBindings.findChildViewById(rootView, id);
      if (imgPP == null) {
        break missingId;
      }

      id = R.id.imgRate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.imgTheme;
      ImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.topL;
      ConstraintLayout topL = ViewBindings.findChildViewById(rootView, id);
      if (topL == null) {
        break missingId;
      }

      id = R.id.tvFeed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tvHis;
      TextView tvHis = ViewBindings.findChildViewById(rootView, id);
      if (tvHis == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvPP;
      TextView tvPP = ViewBindings.findChildViewById(rootView, id);
      if (tvPP == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the argument order must match the
      // constructor's, since many share a type and a swap would still compile.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnBack, btnFeedback,
          btnHistory, btnInvite, btnLanguage, btnPP, btnSubsLarge, btnThemes, constraintLayout7,
          imageView15, imageView16, imageView17, imgHis, imgInvite, imgLang, imgPP, imgRate,
          imgTheme, topL, tvFeed, tvHis, tvInvite, tvLang, tvPP, tvTheme);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that handle a binding failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
