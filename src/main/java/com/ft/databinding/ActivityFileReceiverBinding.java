/*
 * Wraps the views of the activity_file_receiver layout in typed final fields, so callers reach
 * each view without repeated id lookups. Either inflate builds the view tree from the layout
 * resource, may attach it to a parent, and passes the root to bind, or a caller passes an already
 * inflated root straight to bind. bind looks up every required child id in a fixed order and
 * either builds the binding from all of them or throws, naming the first id it could not find. The
 * constructor only stores the found references, and nothing in this file changes them afterwards.
 * The root passed to bind must be a ConstraintLayout, because bind casts it to that type.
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
 * Instances hold only final references to views found in one inflated tree. The constructor is
 * private, so the only way to get an instance is through bind, directly or through one of the
 * inflate overloads.
 */
public final class ActivityFileReceiverBinding implements ViewBinding {
  /**
   * The top of the bound tree. getRoot returns it, and it is stored already cast to
   * ConstraintLayout, so callers get that type without a cast of their own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as AppCompatButton, unlike the plain ImageView and TextView fields. The lookup in
   * bind casts to this type, so the layout's view with this id must be an AppCompatButton or a
   * subclass.
   */
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ConstraintLayout constraintLayout11;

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

  @NonNull
  public final ImageView imgConCompleted;

  @NonNull
  public final ImageView imgDocCompleted;

  @NonNull
  public final ImageView imgImageCompleted;

  @NonNull
  public final ImageView imgMusicCompleted;

  @NonNull
  public final ImageView imgReceiveComplete;

  @NonNull
  public final ImageView imgVideoCompleted;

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
   * Filled from the id R.id.progress_bar. The field name is the camel-cased form of that id, so a
   * search for "progressBar" in the layout XML will not find it.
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
  public final TextView tvConReceivingStatus;

  @NonNull
  public final TextView tvDocReceivingStatus;

  @NonNull
  public final TextView tvImageReceivingStatus;

  @NonNull
  public final TextView tvMusicReceivingStatus;

  /**
   * Filled from the id R.id.tv_percentage, the camel-cased source of this field's name. A text
   * search for tvPercentage in the layout will not find the view.
   */
  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvReceivingStatus;

  @NonNull
  public final TextView tvTotalContactsReceiving;

  @NonNull
  public final TextView tvTotalDocReceiving;

  @NonNull
  public final TextView tvTotalImagesReceiving;

  @NonNull
  public final TextView tvTotalMusicReceiving;

  @NonNull
  public final TextView tvTotalVideoReceiving;

  @NonNull
  public final TextView tvVideoReceivingStatus;

  /**
   * Parameters come in the same order as the fields and as the lookups in bind. Many share a type,
   * so swapping two ImageView or TextView arguments would still compile but would wire a field to
   * the wrong view. Any change here must be mirrored in the call inside bind.
   */
  private ActivityFileReceiverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnDone, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imgConCompleted,
      @NonNull ImageView imgDocCompleted, @NonNull ImageView imgImageCompleted,
      @NonNull ImageView imgMusicCompleted, @NonNull ImageView imgReceiveComplete,
      @NonNull ImageView imgVideoCompleted, @NonNull ConstraintLayout layoutContactSending,
      @NonNull ConstraintLayout layoutDocSending, @NonNull ConstraintLayout layoutImagesSending,
      @NonNull ConstraintLayout layoutMusicSending, @NonNull ConstraintLayout layoutVideosSending,
      @NonNull CircularProgressIndicator progressBar, @NonNull CircularProgressIndicator progressBarCon,
      @NonNull CircularProgressIndicator progressBarDoc,
      @NonNull CircularProgressIndicator progressBarImage,
      @NonNull CircularProgressIndicator progressBarMusic,
      @NonNull CircularProgressIndicator progressBarVideo, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView tvConReceivingStatus,
      @NonNull TextView tvDocReceivingStatus, @NonNull TextView tvImageReceivingStatus,
      @NonNull TextView tvMusicReceivingStatus, @NonNull TextView tvPercentage,
      @NonNull TextView tvReceivingStatus, @NonNull TextView tvTotalContactsReceiving,
      @NonNull TextView tvTotalDocReceiving, @NonNull TextView tvTotalImagesReceiving,
      @NonNull TextView tvTotalMusicReceiving, @NonNull TextView tvTotalVideoReceiving,
      @NonNull TextView tvVideoReceivingStatus) {
    // Nothing here checks for null. The non-null guarantee comes entirely from bind, which never
    // reaches the constructor until every lookup has returned a view.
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
    this.imgReceiveComplete = imgReceiveComplete;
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
    this.tvConReceivingStatus = tvConReceivingStatus;
    this.tvDocReceivingStatus = tvDocReceivingStatus;
    this.tvImageReceivingStatus = tvImageReceivingStatus;
    this.tvMusicReceivingStatus = tvMusicReceivingStatus;
    this.tvPercentage = tvPercentage;
    this.tvReceivingStatus = tvReceivingStatus;
    this.tvTotalContactsReceiving = tvTotalContactsReceiving;
    this.tvTotalDocReceiving = tvTotalDocReceiving;
    this.tvTotalImagesReceiving = tvTotalImagesReceiving;
    this.tvTotalMusicReceiving = tvTotalMusicReceiving;
    this.tvTotalVideoReceiving = tvTotalVideoReceiving;
    this.tvVideoReceivingStatus = tvVideoReceivingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built without a parent. LayoutInflater then has
   * no parent to generate layout params for the root, and the caller is left to attach the root,
   * for example as an activity's content view.
   */
  @NonNull
  public static ActivityFileReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the inflated root, and bind needs the
    // root. The parent is still passed so the root's layout attributes can be turned into params
    // for that parent type.
    View root = inflater.inflate(R.layout.activity_file_receiver, parent, false);
    // A true attachToParent needs a non-null parent. With a null parent, the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. So if a required id is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as its root is a ConstraintLayout and
   * contains every id looked up below. ViewBindings.findChildViewById searches the root's
   * descendants for each id and returns null when none matches.
   */
  @NonNull
  public static ActivityFileReceiverBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with the failing id in "id".
    int id;
    // A break from any check skips the return at the end of the block, so control falls through to
    // the error path after it. Because the lookups run in a fixed order, only the first missing id
    // is reported. If both btnDone and textView12 were absent, the message would name btnDone, and
    // textView12 would show up only once btnDone is restored.
    missingId: {
      // id is set before each lookup rather than after a failure, so when a break happens it
      // already holds the id that was just searched.
      id = R.id.btnBack;
      // The generic result is cast to the declared local type at this assignment. If the view
      // found under an id has another class, a ClassCastException is thrown here instead of the
      // missing-id exception.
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

      id = R.id.imgReceiveComplete;
      ImageView imgReceiveComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgReceiveComplete == null) {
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

      // The resource id uses underscores while the field and local use camel case. The message on
      // failure will show the underscore form.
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

      id = R.id.tvConReceivingStatus;
      TextView tvConReceivingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConReceivingStatus == null) {
        break missingId;
      }

      id = R.id.tvDocReceivingStatus;
      TextView tvDocReceivingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDocReceivingStatus == null) {
        break missingId;
      }

      id = R.id.tvImageReceivingStatus;
      TextView tvImageReceivingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImageReceivingStatus == null) {
        break missingId;
      }

      id = R.id.tvMusicReceivingStatus;
      TextView tvMusicReceivingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicReceivingStatus == null) {
        break missingId;
      }

      // Same naming split as progress_bar: the id is tv_percentage and the binding field is
      // tvPercentage.
      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvReceivingStatus;
      TextView tvReceivingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalContactsReceiving;
      TextView tvTotalContactsReceiving = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContactsReceiving == null) {
        break missingId;
      }

      id = R.id.tvTotalDocReceiving;
      TextView tvTotalDocReceiving = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDocReceiving == null) {
        break missingId;
      }

      id = R.id.tvTotalImagesReceiving;
      TextView tvTotalImagesReceiving = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalImagesReceiving == null) {
        break missingId;
      }

      id = R.id.tvTotalMusicReceiving;
      TextView tvTotalMusicReceiving = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMusicReceiving == null) {
        break missingId;
      }

      id = R.id.tvTotalVideoReceiving;
      TextView tvTotalVideoReceiving = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideoReceiving == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the next statement means every id above
      // produced a non-null view of the expected type.
      id = R.id.tvVideoReceivingStatus;
      TextView tvVideoReceivingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReceivingStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found. A root of
      // another type therefore fails with ClassCastException, not with the missing-id message. The
      // argument order must match the constructor's parameter order exactly.
      return new ActivityFileReceiverBinding((ConstraintLayout) rootView, btnBack, btnDone,
          constraintLayout11, imageView10, imageView11, imageView12, imageView13, imageView14,
          imgConCompleted, imgDocCompleted, imgImageCompleted, imgMusicCompleted, imgReceiveComplete,
          imgVideoCompleted, layoutContactSending, layoutDocSending, layoutImagesSending,
          layoutMusicSending, layoutVideosSending, progressBar, progressBarCon, progressBarDoc,
          progressBarImage, progressBarMusic, progressBarVideo, textView12, textView14, textView16,
          textView18, textView20, textView22, tvConReceivingStatus, tvDocReceivingStatus,
          tvImageReceivingStatus, tvMusicReceivingStatus, tvPercentage, tvReceivingStatus,
          tvTotalContactsReceiving, tvTotalDocReceiving, tvTotalImagesReceiving,
          tvTotalMusicReceiving, tvTotalVideoReceiving, tvVideoReceivingStatus);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into the full resource name in package:type/entry form, such as an entry of btnDone
    // under type id, so the message names the view readably rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null or a partly filled binding, so no caller can ever hold an
    // instance with an unset field. The exception type is NullPointerException, and code that
    // catches binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
