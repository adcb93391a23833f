/*
 * Binds the views of the activity_smart_switch_file_selection layout to typed public fields. The
 * fields come in groups that share a suffix: containers, checkboxes, images, progress bars and two
 * text views for each of Cons, Docs, Images, Music and Video, plus an overall checkbox and
 * progress bar. Control runs from inflate to bind to the private constructor. bind checks all 38
 * required views in a fixed order and fails on the first absent one. No listeners or state are set
 * up here; any links between the checkboxes, progress bars and texts must be wired by the caller.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

public final class ActivitySmartSwitchFileSelectionBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the incoming root to ConstraintLayout,
   * so the layout must keep that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The five category btn fields are ConstraintLayout containers, while btnSendFile is the only
   * AppCompatButton, so click handling on the containers goes through plain View listeners.
   */
  @NonNull
  public final ConstraintLayout btnCons;

  @NonNull
  public final ConstraintLayout btnDocs;

  @NonNull
  public final ConstraintLayout btnImages;

  @NonNull
  public final ConstraintLayout btnMusic;

  @NonNull
  public final AppCompatButton btnSendFile;

  @NonNull
  public final ConstraintLayout btnVideos;

  /**
   * chkAll plus one CheckBox per category. Nothing here couples their checked states, so
   * select-all behaviour exists only if the caller adds it.
   */
  @NonNull
  public final CheckBox chkAll;

  @NonNull
  public final CheckBox chkCons;

  @NonNull
  public final CheckBox chkDocs;

  @NonNull
  public final CheckBox chkImages;

  @NonNull
  public final CheckBox chkMusic;

  @NonNull
  public final CheckBox chkVideo;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imgCons;

  @NonNull
  public final ImageView imgDocs;

  @NonNull
  public final ImageView imgImages;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final ImageView imgVideo;

  /**
   * One ProgressBar overall and one per category. Suffixes differ from the checkboxes, for example
   * progressVideos against chkVideo, so match fields by reading their names rather than assuming a
   * pattern.
   */
  @NonNull
  public final ProgressBar progressAll;

  @NonNull
  public final ProgressBar progressCons;

  @NonNull
  public final ProgressBar progressDocs;

  @NonNull
  public final ProgressBar progressImages;

  @NonNull
  public final ProgressBar progressMusic;

  @NonNull
  public final ProgressBar progressVideos;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  /**
   * tvCon and tvTCons are separate TextViews for the same category; the same pairing holds for
   * Doc, Img, Music and Video.
   */
  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvTCons;

  @NonNull
  public final TextView tvTDocs;

  @NonNull
  public final TextView tvTImages;

  @NonNull
  public final TextView tvTMusic;

  @NonNull
  public final TextView tvTVideos;

  @NonNull
  public final TextView tvVideo;

  /**
   * Declared as plain View, so any widget class with this ID satisfies bind; callers need a cast
   * to use subclass methods.
   */
  @NonNull
  public final View view3;

  /**
   * Private and reached only from bind, after all 38 views plus the root were found. Parameter
   * order must stay in step with that call, because many arguments share a type and a swap would
   * compile silently.
   */
  private ActivitySmartSwitchFileSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout btnCons,
      @NonNull ConstraintLayout btnDocs, @NonNull ConstraintLayout btnImages,
      @NonNull ConstraintLayout btnMusic, @NonNull AppCompatButton btnSendFile,
      @NonNull ConstraintLayout btnVideos, @NonNull CheckBox chkAll, @NonNull CheckBox chkCons,
      @NonNull CheckBox chkDocs, @NonNull CheckBox chkImages, @NonNull CheckBox chkMusic,
      @NonNull CheckBox chkVideo, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView imgCons, @NonNull ImageView imgDocs, @NonNull ImageView imgImages,
      @NonNull ImageView imgMusic, @NonNull ImageView imgVideo, @NonNull ProgressBar progressAll,
      @NonNull ProgressBar progressCons, @NonNull ProgressBar progressDocs,
      @NonNull ProgressBar progressImages, @NonNull ProgressBar progressMusic,
      @NonNull ProgressBar progressVideos, @NonNull TextView textView44,
      @NonNull TextView textView45, @NonNull TextView tvCon, @NonNull TextView tvDoc,
      @NonNull TextView tvImg, @NonNull TextView tvMusic, @NonNull TextView tvTCons,
      @NonNull TextView tvTDocs, @NonNull TextView tvTImages, @NonNull TextView tvTMusic,
      @NonNull TextView tvTVideos, @NonNull TextView tvVideo, @NonNull View view3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCons = btnCons;
    this.btnDocs = btnDocs;
    this.btnImages = btnImages;
    this.btnMusic = btnMusic;
    this.btnSendFile = btnSendFile;
    this.btnVideos = btnVideos;
    this.chkAll = chkAll;
    this.chkCons = chkCons;
    this.chkDocs = chkDocs;
    this.chkImages = chkImages;
    this.chkMusic = chkMusic;
    this.chkVideo = chkVideo;
    this.constraintLayout8 = constraintLayout8;
    this.imgCons = imgCons;
    this.imgDocs = imgDocs;
    this.imgImages = imgImages;
    this.imgMusic = imgMusic;
    this.imgVideo = imgVideo;
    this.progressAll = progressAll;
    this.progressCons = progressCons;
    this.progressDocs = progressDocs;
    this.progressImages = progressImages;
    this.progressMusic = progressMusic;
    this.progressVideos = progressVideos;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.tvCon = tvCon;
    this.tvDoc = tvDoc;
    this.tvImg = tvImg;
    this.tvMusic = tvMusic;
    this.tvTCons = tvTCons;
    this.tvTDocs = tvTDocs;
    this.tvTImages = tvTImages;
    this.tvTMusic = tvTMusic;
    this.tvTVideos = tvTVideos;
    this.tvVideo = tvVideo;
    this.view3 = view3;
  }

  /**
   * Returns the root stored at construction; no lookup or inflation happens on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so layout_ attributes on the root are ignored and attaching the
   * returned root is left to the caller.
   */
  @NonNull
  public static ActivitySmartSwitchFileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by
   * parent.addView.
   */
  @NonNull
  public static ActivitySmartSwitchFileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's own root and not parent;
    // attachment, if requested, is done by the next step instead.
    View root = inflater.inflate(R.layout.activity_smart_switch_file_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same checks whether or not it was attached, so an incomplete
    // layout fails even after it has been added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere. It never inflates, and it fails with ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivitySmartSwitchFileSelectionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path below knows which view was absent.
    int id;
    // Every failed check breaks here, skipping the remaining lookups and the construction.
    missingId: {
      id = R.id.btnBack;
      // Each assignment casts to the declared type, so a view with the right ID but the wrong
      // class throws ClassCastException here instead of taking the missing-ID path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCons;
      ConstraintLayout btnCons = ViewBindings.findChildViewById(rootView, id);
      if (btnCons == null) {
        break missingId;
      }

      id = R.id.btnDocs;
      ConstraintLayout btnDocs = ViewBindings.findChildViewById(rootView, id);
      if (btnDocs == null) {
        break missingId;
      }

      id = R.id.btnImages;
      ConstraintLayout btnImages = ViewBindings.findChildViewById(rootView, id);
      if (btnImages == null) {
        break missingId;
      }

      id = R.id.btnMusic;
      ConstraintLayout btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btnSendFile;
      AppCompatButton btnSendFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFile == null) {
        break missingId;
      }

      id = R.id.btnVideos;
      ConstraintLayout btnVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnVideos == null) {
        break missingId;
      }

      // Example: if the layout lacks chkAll but has every earlier view, the loop of checks stops
      // with id equal to R.id.chkAll, and the message names that entry.
      id = R.id.chkAll;
      CheckBox chkAll = ViewBindings.findChildViewById(rootView, id);
      if (chkAll == null) {
        break missingId;
      }

      id = R.id.chkCons;
      CheckBox chkCons = ViewBindings.findChildViewById(rootView, id);
      if (chkCons == null) {
        break missingId;
      }

      id = R.id.chkDocs;
      CheckBox chkDocs = ViewBindings.findChildViewById(rootView, id);
      if (chkDocs == null) {
        break missingId;
      }

      id = R.id.chkImages;
      CheckBox chkImages = ViewBindings.findChildViewById(rootView, id);
      if (chkImages == null) {
        break missingId;
      }

      id = R.id.chkMusic;
      CheckBox chkMusic = ViewBindings.findChildViewById(rootView, id);
      if (chkMusic == null) {
        break missingId;
      }

      id = R.id.chkVideo;
      CheckBox chkVideo = ViewBindings.findChildViewById(rootView, id);
      if (chkVideo == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.imgCons;
      ImageView imgCons = ViewBindings.findChildViewById(rootView, id);
      if (imgCons == null) {
        break missingId;
      }

      id = R.id.imgDocs;
      ImageView imgDocs = ViewBindings.findChildViewById(rootView, id);
      if (imgDocs == null) {
        break missingId;
      }

      id = R.id.imgImages;
      ImageView imgImages = ViewBindings.findChildViewById(rootView, id);
      if (imgImages == null) {
        break missingId;
      }

      id = R.id.imgMusic;
      ImageView imgMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // The progress bars are required as well: a layout variant without any one of them cannot be
      // bound at all.
      id = R.id.progressAll;
      ProgressBar progressAll = ViewBindings.findChildViewById(rootView, id);
      if (progressAll == null) {
        break missingId;
      }

      id = R.id.progressCons;
      ProgressBar progressCons = ViewBindings.findChildViewById(rootView, id);
      if (progressCons == null) {
        break missingId;
      }

      id = R.id.progressDocs;
      ProgressBar progressDocs = ViewBindings.findChildViewById(rootView, id);
      if (progressDocs == null) {
        break missingId;
      }

      id = R.id.progressImages;
      ProgressBar progressImages = ViewBindings.findChildViewById(rootView, id);
      if (progressImages == null) {
        break missingId;
      }

      id = R.id.progressMusic;
      ProgressBar progressMusic = ViewBindings.findChildViewById(rootView, id);
      if (progressMusic == null) {
        break missingId;
      }

      id = R.id.progressVideos;
      ProgressBar progressVideos = ViewBindings.findChildViewById(rootView, id);
      if (progressVideos == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.tvCon;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tvDoc;
      TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tvImg;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvTCons;
      TextView tvTCons = ViewBindings.findChildViewById(rootView, id);
      if (tvTCons == null) {
        break missingId;
      }

      id = R.id.tvTDocs;
      TextView tvTDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvTDocs == null) {
        break missingId;
      }

      id = R.id.tvTImages;
      TextView tvTImages = ViewBindings.findChildViewById(rootView, id);
      if (tvTImages == null) {
        break missingId;
      }

      id = R.id.tvTMusic;
      TextView tvTMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvTMusic == null) {
        break missingId;
      }

      id = R.id.tvTVideos;
      TextView tvTVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvTVideos == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view3;
      // Typed as View, so only the presence of the ID matters for this lookup, not the widget
      // class.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all 38 lookups returned non-null views; the cast of rootView here is
      // the only check on the root's class.
      return new ActivitySmartSwitchFileSelectionBinding((ConstraintLayout) rootView, btnBack,
          btnCons, btnDocs, btnImages, btnMusic, btnSendFile, btnVideos, chkAll, chkCons, chkDocs,
          chkImages, chkMusic, chkVideo, constraintLayout8, imgCons, imgDocs, imgImages, imgMusic,
          imgVideo, progressAll, progressCons, progressDocs, progressImages, progressMusic,
          progressVideos, textView44, textView45, tvCon, tvDoc, tvImg, tvMusic, tvTCons, tvTDocs,
          tvTImages, tvTMusic, tvTVideos, tvVideo, view3);
    }
    // Converts the failing numeric ID into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException rather than a checked exception, so callers of bind and inflate
    // are not forced by the compiler to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
