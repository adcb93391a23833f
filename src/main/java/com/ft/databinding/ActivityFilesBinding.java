/*
 * Binds the views of the activity_files layout to typed, non-null fields, so that callers reach
 * each view without looking it up by ID themselves. Callers either call inflate, which inflates
 * the layout and passes its root to bind, or call bind directly with a root they already hold.
 * bind looks up every required ID under that root in a fixed order and builds the object only when
 * all of them are found. If any ID is missing, bind stops at the first one and throws an exception
 * naming it. After construction the fields never change, and getRoot hands back the root the
 * caller must place on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ft.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the root and one reference per looked-up view, so an instance exists only if every
 * required view was found.
 */
public final class ActivityFilesBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which lets getRoot narrow its return type
   * to ConstraintLayout; it is the same object passed to bind, cast to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final, set once by the constructor and non-null because
   * bind returns only after its lookup succeeds; it is the RecyclerView with ID R.id.audioRecH.
   */
  @NonNull
  public final RecyclerView audioRecH;

  @NonNull
  public final ConstraintLayout audioRecLayout;

  /**
   * The btnAll* fields are declared as TextView, so the matching views in the layout must be
   * TextView or a subclass, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnAllAudios;

  @NonNull
  public final TextView btnAllCon;

  @NonNull
  public final TextView btnAllDocs;

  @NonNull
  public final TextView btnAllImages;

  @NonNull
  public final TextView btnAllVideos;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as the AppCompat button rather than a plain Button, so the view with ID R.id.btnSendFile
   * must be an AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton btnSendFile;

  @NonNull
  public final RecyclerView consRecH;

  /**
   * constraintLayout2 through constraintLayout6 are required like every other field, so removing
   * one from the layout makes bind throw even if no caller reads it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout contactsRecLayout;

  @NonNull
  public final ConstraintLayout docRecLayout;

  @NonNull
  public final RecyclerView docsRecH;

  /**
   * TabLayout here is the Material Components class, so the layout must use that widget for
   * R.id.fileTabLayout.
   */
  @NonNull
  public final TabLayout fileTabLayout;

  /**
   * The support ViewPager from androidx.viewpager, not ViewPager2; swapping the widget in the
   * layout means changing this type too.
   */
  @NonNull
  public final ViewPager filesViewPager;

  @NonNull
  public final RecyclerView imageRecH;

  @NonNull
  public final ConstraintLayout imagesRecLayout;

  @NonNull
  public final ImageView imgAudios;

  @NonNull
  public final ImageView imgCon;

  @NonNull
  public final ImageView imgDocs;

  @NonNull
  public final ImageView imgImages;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tAudio;

  @NonNull
  public final TextView tCon;

  @NonNull
  public final TextView tDoc;

  @NonNull
  public final TextView tImage;

  @NonNull
  public final TextView tVideo;

  @NonNull
  public final ConstraintLayout topL;

  /**
   * Each tvTotal* field pairs with a tvTotal*Size field; all ten are plain TextViews found under
   * IDs with the same names.
   */
  @NonNull
  public final TextView tvTotalAudio;

  @NonNull
  public final TextView tvTotalAudioSize;

  @NonNull
  public final TextView tvTotalCon;

  @NonNull
  public final TextView tvTotalConSize;

  @NonNull
  public final TextView tvTotalDoc;

  @NonNull
  public final TextView tvTotalDocSize;

  @NonNull
  public final TextView tvTotalImage;

  @NonNull
  public final TextView tvTotalImageSize;

  @NonNull
  public final TextView tvTotalVideo;

  @NonNull
  public final TextView tvTotalVideoSize;

  /**
   * Field name and ID are both spelled videRecH, so renaming either side alone breaks the lookup
   * or the field reference.
   */
  @NonNull
  public final RecyclerView videRecH;

  @NonNull
  public final ConstraintLayout videoRecLayout;

  /**
   * Private so that bind is the only way to get an instance, which keeps the non-null guarantee on
   * every field. Many parameters share a type, so swapping two TextView arguments here or in
   * bind's call would still compile and silently mix up views.
   */
  private ActivityFilesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView audioRecH,
      @NonNull ConstraintLayout audioRecLayout, @NonNull TextView btnAllAudios,
      @NonNull TextView btnAllCon, @NonNull TextView btnAllDocs, @NonNull TextView btnAllImages,
      @NonNull TextView btnAllVideos, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnSendFile, @NonNull RecyclerView consRecH,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout contactsRecLayout,
      @NonNull ConstraintLayout docRecLayout, @NonNull RecyclerView docsRecH,
      @NonNull TabLayout fileTabLayout, @NonNull ViewPager filesViewPager,
      @NonNull RecyclerView imageRecH, @NonNull ConstraintLayout imagesRecLayout,
      @NonNull ImageView imgAudios, @NonNull ImageView imgCon, @NonNull ImageView imgDocs,
      @NonNull ImageView imgImages, @NonNull ImageView imgVideo, @NonNull TextView tAudio,
      @NonNull TextView tCon, @NonNull TextView tDoc, @NonNull TextView tImage,
      @NonNull TextView tVideo, @NonNull ConstraintLayout topL, @NonNull TextView tvTotalAudio,
      @NonNull TextView tvTotalAudioSize, @NonNull TextView tvTotalCon,
      @NonNull TextView tvTotalConSize, @NonNull TextView tvTotalDoc,
      @NonNull TextView tvTotalDocSize, @NonNull TextView tvTotalImage,
      @NonNull TextView tvTotalImageSize, @NonNull TextView tvTotalVideo,
      @NonNull TextView tvTotalVideoSize, @NonNull RecyclerView videRecH,
      @NonNull ConstraintLayout videoRecLayout) {
    // Plain reference assignments with no copying or checks; nullness is guaranteed by bind's
    // checks beforehand.
    this.rootView = rootView;
    this.audioRecH = audioRecH;
    this.audioRecLayout = audioRecLayout;
    this.btnAllAudios = btnAllAudios;
    this.btnAllCon = btnAllCon;
    this.btnAllDocs = btnAllDocs;
    this.btnAllImages = btnAllImages;
    this.btnAllVideos = btnAllVideos;
    this.btnBack = btnBack;
    this.btnSendFile = btnSendFile;
    this.consRecH = consRecH;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.contactsRecLayout = contactsRecLayout;
    this.docRecLayout = docRecLayout;
    this.docsRecH = docsRecH;
    this.fileTabLayout = fileTabLayout;
    this.filesViewPager = filesViewPager;
    this.imageRecH = imageRecH;
    this.imagesRecLayout = imagesRecLayout;
    this.imgAudios = imgAudios;
    this.imgCon = imgCon;
    this.imgDocs = imgDocs;
    this.imgImages = imgImages;
    this.imgVideo = imgVideo;
    this.tAudio = tAudio;
    this.tCon = tCon;
    this.tDoc = tDoc;
    this.tImage = tImage;
    this.tVideo = tVideo;
    this.topL = topL;
    this.tvTotalAudio = tvTotalAudio;
    this.tvTotalAudioSize = tvTotalAudioSize;
    this.tvTotalCon = tvTotalCon;
    this.tvTotalConSize = tvTotalConSize;
    this.tvTotalDoc = tvTotalDoc;
    this.tvTotalDocSize = tvTotalDocSize;
    this.tvTotalImage = tvTotalImage;
    this.tvTotalImageSize = tvTotalImageSize;
    this.tvTotalVideo = tvTotalVideo;
    this.tvTotalVideoSize = tvTotalVideoSize;
    this.videRecH = videRecH;
    this.videoRecLayout = videoRecLayout;
  }

  /**
   * Returns the same ConstraintLayout given to bind, narrowed from the View that ViewBinding
   * declares; this is the view to pass to setContentView or attach elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container; the caller must attach it.
   */
  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent should be true only with a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, LayoutInflater
    // returns the parent instead, and bind would then search from the wrong view. The parent is
    // still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_files, parent, false);
    // Attaching here, after inflation, gives the same effect as attaching during inflation while
    // keeping root pointing at the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. It throws NullPointerException if any required ID is
   * absent, and ClassCastException if rootView is not a ConstraintLayout or a found view has a
   * different type than its field.
   */
  @NonNull
  public static ActivityFilesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID being looked up when the block exits is still
    // readable by the error path below.
    int id;
    // Each lookup stores its ID in id before searching, and a miss breaks out of this block. On
    // exit, id therefore holds the first missing ID in this order; later IDs are never checked.
    // For example, if btnAllCon were absent, the error would name that ID even if others were
    // missing too.
    missingId: {
      id = R.id.audioRecH;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches. The result is assigned to a typed local, which inserts a cast.
      RecyclerView audioRecH = ViewBindings.findChildViewById(rootView, id);
      if (audioRecH == null) {
        break missingId;
      }

      id = R.id.audioRecLayout;
      ConstraintLayout audioRecLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRecLayout == null) {
        break missingId;
      }

      id = R.id.btnAllAudios;
      TextView btnAllAudios = ViewBindings.findChildViewById(rootView, id);
      if (btnAllAudios == null) {
        break missingId;
      }

      id = R.id.btnAllCon;
      TextView btnAllCon = ViewBindings.findChildViewById(rootView, id);
      if (btnAllCon == null) {
        break missingId;
      }

      id = R.id.btnAllDocs;
      TextView btnAllDocs = ViewBindings.findChildViewById(rootView, id);
      if (btnAllDocs == null) {
        break missingId;
      }

      id = R.id.btnAllImages;
      TextView btnAllImages = ViewBindings.findChildViewById(rootView, id);
      if (btnAllImages == null) {
        break missingId;
      }

      id = R.id.btnAllVideos;
      TextView btnAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnAllVideos == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSendFile;
      // The cast on assignment requires this view to be an AppCompatButton; a plain Button with
      // this ID would fail here rather than at use.
      AppCompatButton btnSendFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFile == null) {
        break missingId;
      }

      id = R.id.consRecH;
      RecyclerView consRecH = ViewBindings.findChildViewById(rootView, id);
      if (consRecH == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.contactsRecLayout;
      ConstraintLayout contactsRecLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecLayout == null) {
        break missingId;
      }

      id = R.id.docRecLayout;
      ConstraintLayout docRecLayout = ViewBindings.findChildViewById(rootView, id);
      if (docRecLayout == null) {
        break missingId;
      }

      id = R.id.docsRecH;
      RecyclerView docsRecH = ViewBindings.findChildViewById(rootView, id);
      if (docsRecH == null) {
        break missingId;
      }

      id = R.id.fileTabLayout;
      // Same typed lookup, so a non-Material tab widget under R.id.fileTabLayout would cause a
      // ClassCastException here.
      TabLayout fileTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileTabLayout == null) {
        break missingId;
      }

      id = R.id.filesViewPager;
      ViewPager filesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (filesViewPager == null) {
        break missingId;
      }

      id = R.id.imageRecH;
      RecyclerView imageRecH = ViewBindings.findChildViewById(rootView, id);
      if (imageRecH == null) {
        break missingId;
      }

      id = R.id.imagesRecLayout;
      ConstraintLayout imagesRecLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecLayout == null) {
        break missingId;
      }

      id = R.id.imgAudios;
      ImageView imgAudios = ViewBindings.findChildViewById(rootView, id);
      if (imgAudios == null) {
        break missingId;
      }

      id = R.id.imgCon;
      ImageView imgCon = ViewBindings.findChildViewById(rootView, id);
      if (imgCon == null) {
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

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tAudio;
      TextView tAudio = ViewBindings.findChildViewById(rootView, id);
      if (tAudio == null) {
        break missingId;
      }

      id = R.id.tCon;
      TextView tCon = ViewBindings.findChildViewById(rootView, id);
      if (tCon == null) {
        break missingId;
      }

      id = R.id.tDoc;
      TextView tDoc = ViewBindings.findChildViewById(rootView, id);
      if (tDoc == null) {
        break missingId;
      }

      id = R.id.tImage;
      TextView tImage = ViewBindings.findChildViewById(rootView, id);
      if (tImage == null) {
        break missingId;
      }

      id = R.id.tVideo;
      TextView tVideo = ViewBindings.findChildViewById(rootView, id);
      if (tVideo == null) {
        break missingId;
      }

      id = R.id.topL;
      ConstraintLayout topL = ViewBindings.findChildViewById(rootView, id);
      if (topL == null) {
        break missingId;
      }

      id = R.id.tvTotalAudio;
      TextView tvTotalAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAudio == null) {
        break missingId;
      }

      id = R.id.tvTotalAudioSize;
      TextView tvTotalAudioSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAudioSize == null) {
        break missingId;
      }

      id = R.id.tvTotalCon;
      TextView tvTotalCon = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCon == null) {
        break missingId;
      }

      id = R.id.tvTotalConSize;
      TextView tvTotalConSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConSize == null) {
        break missingId;
      }

      id = R.id.tvTotalDoc;
      TextView tvTotalDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDoc == null) {
        break missingId;
      }

      id = R.id.tvTotalDocSize;
      TextView tvTotalDocSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDocSize == null) {
        break missingId;
      }

      id = R.id.tvTotalImage;
      TextView tvTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalImage == null) {
        break missingId;
      }

      id = R.id.tvTotalImageSize;
      TextView tvTotalImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalImageSize == null) {
        break missingId;
      }

      id = R.id.tvTotalVideo;
      TextView tvTotalVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideo == null) {
        break missingId;
      }

      id = R.id.tvTotalVideoSize;
      TextView tvTotalVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVideoSize == null) {
        break missingId;
      }

      id = R.id.videRecH;
      RecyclerView videRecH = ViewBindings.findChildViewById(rootView, id);
      if (videRecH == null) {
        break missingId;
      }

      id = R.id.videoRecLayout;
      ConstraintLayout videoRecLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoRecLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast assumes the layout's root element is a
      // ConstraintLayout. The argument order must match the constructor's parameter list exactly.
      return new ActivityFilesBinding((ConstraintLayout) rootView, audioRecH, audioRecLayout,
          btnAllAudios, btnAllCon, btnAllDocs, btnAllImages, btnAllVideos, btnBack, btnSendFile,
          consRecH, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5,
          constraintLayout6, contactsRecLayout, docRecLayout, docsRecH, fileTabLayout,
          filesViewPager, imageRecH, imagesRecLayout, imgAudios, imgCon, imgDocs, imgImages,
          imgVideo, tAudio, tCon, tDoc, tImage, tVideo, topL, tvTotalAudio, tvTotalAudioSize,
          tvTotalCon, tvTotalConSize, tvTotalDoc, tvTotalDocSize, tvTotalImage, tvTotalImageSize,
          tvTotalVideo, tvTotalVideoSize, videRecH, videoRecLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // (package, type and entry) so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for the missing-view case, so callers that catch it cannot tell
    // a missing view from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
