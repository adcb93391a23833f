/*
 * Wraps the activity_file_sender layout so callers reach each of its views through a typed final
 * field instead of repeated id lookups. Control runs from either inflate overload into bind, which
 * looks up every required view under the root in a fixed order and then passes them all to the
 * private constructor. The first view that is absent stops the lookup, and bind throws a
 * NullPointerException naming that view's resource id. Once built, the object holds only
 * references and never changes; getRoot hands back the top-level layout for display.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Implementing ViewBinding obliges the class to expose its root view through getRoot; every other
 * view is reached through the public fields below.
 */
public final class ActivityFileSenderBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout, so the layout's top-level
   * element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is public, final and marked non-null; bind only builds an instance after each
   * lookup has returned a view, so callers can use the fields without null checks.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as AppCompatButton, so the view with this id must be assignable to that class, otherwise
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  /**
   * The five numbered image views are required just like the named ones, so removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  /**
   * The six image views from here through imgVideoCompleted are each found by an id that matches
   * the field name exactly.
   */
  @NonNull
  public final ImageView imgConCompleted;

  @NonNull
  public final ImageView imgDocCompleted;

  @NonNull
  public final ImageView imgImageCompleted;

  @NonNull
  public final ImageView imgMusicCompleted;

  @NonNull
  public final ImageView imgSendingComplete;

  @NonNull
  public final ImageView imgVideoCompleted;

  /**
   * Each of these five ConstraintLayout fields is a separate lookup by its own id, not a child of
   * a previously bound view.
   */
  @NonNull
  public final ConstraintLayout layoutContactSending;

  @NonNull
  public final ConstraintLayout layoutDocSending;

  @NonNull
  public final ConstraintLayout layoutImagesSending;

  @NonNull
  public final ConstraintLayout layoutMusicSending;

  @NonNull
  public final ConstraintLayout layoutVideosSending;

  /**
   * Found through R.id.progress_bar, not an id spelled like the field, so renaming that id in the
   * layout means editing the lookup in bind, not this field.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final CircularProgressIndicator progressBarCon;

  @NonNull
  public final CircularProgressIndicator progressBarDoc;

  @NonNull
  public final CircularProgressIndicator progressBarImage;

  @NonNull
  public final CircularProgressIndicator progressBarMusic;

  @NonNull
  public final CircularProgressIndicator progressBarVideo;

  /**
   * Only the even-numbered text views from 12 to 22 are bound; the six of them are checked in
   * ascending order.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvConSendingStatus;

  @NonNull
  public final TextView tvDocSendingStatus;

  @NonNull
  public final TextView tvImageSendingStatus;

  @NonNull
  public final TextView tvMusicSendingStatus;

  /**
   * Found through R.id.tv_percentage, so the field name and the layout id differ in spelling.
   */
  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSendingStatus;

  @NonNull
  public final TextView tvTotalContactsSending;

  @NonNull
  public final TextView tvTotalDocSending;

  @NonNull
  public final TextView tvTotalImagesSending;

  @NonNull
  public final TextView tvTotalMusicSending;

  @NonNull
  public final TextView tvTotalVideoSending;

  @NonNull
  public final TextView tvVideoSendingStatus;

  /**
   * Private so that bind is the only way to build an instance; it does no checks of its own and
   * relies on bind having confirmed every argument is present.
   */
  private ActivityFileSenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnDone, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imgConCompleted, @NonNull ImageView imgDocCompleted,
      @NonNull ImageView imgImageCompleted, @NonNull ImageView imgMusicCompleted,
      @NonNull ImageView imgSendingComplete, @NonNull ImageView imgVideoCompleted,
      @NonNull ConstraintLayout layoutContactSending, @NonNull ConstraintLayout layoutDocSending,
      @NonNull ConstraintLayout layoutImagesSending, @NonNull ConstraintLayout layoutMusicSending,
      @NonNull ConstraintLayout layoutVideosSending,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull CircularProgressIndicator progressBarCon,
      @NonNull CircularProgressIndicator progressBarDoc,
      @NonNull CircularProgressIndicator progressBarImage,
      @NonNull CircularProgressIndicator progressBarMusic,
      @NonNull CircularProgressIndicator progressBarVideo, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView20, @NonNull TextView textView22,
      @NonNull TextView tvConSendingStatus, @NonNull TextView tvDocSendingStatus,
      @NonNull TextView tvImageSendingStatus, @NonNull TextView tvMusicSendingStatus,
      @NonNull TextView tvPercentage, @NonNull TextView tvSendingStatus,
      @NonNull TextView tvTotalContactsSending, @NonNull TextView tvTotalDocSending,
      @NonNull TextView tvTotalImagesSending, @NonNull TextView tvTotalMusicSending,
      @NonNull TextView tvTotalVideoSending, @NonNull TextView tvVideoSendingStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.constraintLayout11 = constraintLayout11;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imgConCompleted = imgConCompleted;
    this.imgDocCompleted = imgDocCompleted;
    this.imgImageCompleted = imgImageCompleted;
    this.imgMusicCompleted = imgMusicCompleted;
    this.imgSendingComplete = imgSendingComplete;
    this.imgVideoCompleted = imgVideoCompleted;
    this.layoutContactSending = layoutContactSending;
    this.layoutDocSending = layoutDocSending;
    this.layoutImagesSending = layoutImagesSending;
    this.layoutMusicSending = layoutMusicSending;
    this.layoutVideosSending = layoutVideosSending;
    this.progressBar = progressBar;
    this.progressBarCon = progressBarCon;
    this.progressBarDoc = progressBarDoc;
    this.progressBarImage = progressBarImage;
    this.progressBarMusic = progressBarMusic;
    this.progressBarVideo = progressBarVideo;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.tvConSendingStatus = tvConSendingStatus;
    this.tvDocSendingStatus = tvDocSendingStatus;
    this.tvImageSendingStatus = tvImageSendingStatus;
    this.tvMusicSendingStatus = tvMusicSendingStatus;
    this.tvPercentage = tvPercentage;
    this.tvSendingStatus = tvSendingStatus;
    this.tvTotalContactsSending = tvTotalContactsSending;
    this.tvTotalDocSending = tvTotalDocSending;
    this.tvTotalImagesSending = tvTotalImagesSending;
    this.tvTotalMusicSending = tvTotalMusicSending;
    this.tvTotalVideoSending = tvTotalVideoSending;
    this.tvVideoSendingStatus = tvVideoSendingStatus;
  }

  /**
   * Returns the stored root, which is the view passed to bind or the one inflated by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout's root is inflated without parent layout params
   * and is left unattached.
   */
  @NonNull
  public static ActivityFileSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the parent still
    // supplies layout params while the add is done separately just below.
    View root = inflater.inflate(R.layout.activity_file_sender, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root then goes through the same checks as any view passed to bind by a caller.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids; for example, a caller with an already
   * inflated root can bind to it without inflating again.
   */
  @NonNull
  public static ActivityFileSenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break from inside this labeled block skips straight to the error lines after it, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type, so a view of the wrong class fails here with a ClassCastException
      // instead of returning null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imgConCompleted;
      ImageView imgConCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imgConCompleted == null) {
        break missingId;
      }

      id = R.id.imgDocCompleted;
      ImageView imgDocCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imgDocCompleted == null) {
        break missingId;
      }

      id = R.id.imgImageCompleted;
      ImageView imgImageCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imgImageCompleted == null) {
        break missingId;
      }

      id = R.id.imgMusicCompleted;
      ImageView imgMusicCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicCompleted == null) {
        break missingId;
      }

      id = R.id.imgSendingComplete;
      ImageView imgSendingComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgSendingComplete == null) {
        break missingId;
      }

      id = R.id.imgVideoCompleted;
      ImageView imgVideoCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCompleted == null) {
        break missingId;
      }

      id = R.id.layoutContactSending;
      ConstraintLayout layoutContactSending = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactSending == null) {
        break missingId;
      }

      id = R.id.layoutDocSending;
      ConstraintLayout layoutDocSending = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocSending == null) {
        break missingId;
      }

      id = R.id.layoutImagesSending;
      ConstraintLayout layoutImagesSending = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagesSending == null) {
        break missingId;
      }

      id = R.id.layoutMusicSending;
      ConstraintLayout layoutMusicSending = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSending == null) {
        break missingId;
      }

      id = R.id.layoutVideosSending;
      ConstraintLayout layoutVideosSending = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideosSending == null) {
        break missingId;
      }

      // The local is named progressBar but the id looked up is progress_bar; the
      // NullPointerException would report the latter name.
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarCon;
      CircularProgressIndicator progressBarCon = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCon == null) {
        break missingId;
      }

      id = R.id.progressBarDoc;
      CircularProgressIndicator progressBarDoc = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDoc == null) {
        break missingId;
      }

      id = R.id.progressBarImage;
      CircularProgressIndicator progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = R.id.progressBarMusic;
      CircularProgressIndicator progressBarMusic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMusic == null) {
        break missingId;
      }

      id = R.id.progressBarVideo;
      CircularProgressIndicator progressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideo == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tvConSendingStatus;
      TextView tvConSendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConSendingStatus == null) {
        break missingId;
      }

      id = R.id.tvDocSendingStatus;
      TextView tvDocSendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSendingStatus == null) {
        break missingId;
      }

      id = R.id.tvImageSendingStatus;
      TextView tvImageSendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSendingStatus == null) {
        break missingId;
      }

      id = R.id.tvMusicSendingStatus;
      TextView tvMusicSendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSendingStatus == null) {
        break missingId;
      }

      // The id tv_percentage is spelled differently from the field it fills, which matters when
      // searching the layout for this view.
      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSendingStatus;
      TextView tvSendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalContactsSending;
      TextView tvTotalContactsSending = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContactsSending == null) {
        break missingId;
      }

      id = R.id.tvTotalDocSending;
      TextView tvTotalDocSending = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDocSending == null) {
        break missingId;
      }

      id = R.id.tvTotalImagesSending;
      TextView tvTotalImagesSending = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalImagesSending == null) {
        break missingId;
      }

      id = R.id.tvTotalMusicSending;
      TextView tvTotalMusicSending = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMusicSending == null) {
        break missingId;
      }

      id = R.id.tvTotalVideoSending;
      TextView tvTotalVideoSending = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideoSending == null) {
        break missingId;
      }

      // The last of the 43 lookups; reaching the return below means every required view was found.
      id = R.id.tvVideoSendingStatus;
      TextView tvVideoSendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSendingStatus == null) {
        break missingId;
      }

      // Arguments are passed by position, and many share a type, so swapping two TextView or
      // ImageView arguments would still compile but put views in the wrong fields; the order must
      // match the constructor's parameter list.
      return new ActivityFileSenderBinding((ConstraintLayout) rootView, btnBack, btnDone,
          constraintLayout11, imageView10, imageView11, imageView12, imageView13, imageView14,
          imgConCompleted, imgDocCompleted, imgImageCompleted, imgMusicCompleted, imgSendingComplete,
          imgVideoCompleted, layoutContactSending, layoutDocSending, layoutImagesSending,
          layoutMusicSending, layoutVideosSending, progressBar, progressBarCon, progressBarDoc,
          progressBarImage, progressBarMusic, progressBarVideo, textView12, textView14, textView16,
          textView18, textView20, textView22, tvConSendingStatus, tvDocSendingStatus,
          tvImageSendingStatus, tvMusicSendingStatus, tvPercentage, tvSendingStatus,
          tvTotalContactsSending, tvTotalDocSending, tvTotalImagesSending, tvTotalMusicSending,
          tvTotalVideoSending, tvVideoSendingStatus);
    }
    // Converts the numeric id into its full resource name, giving a message such as "Missing
    // required view with ID: package:id/btnDone" when btnDone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in a fixed order, only the first missing view is reported even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
