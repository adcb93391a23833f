/*
 * Holds typed references to the views of the activity_dashboard layout: a LinearLayout root with a
 * frame, six buttons, a progress bar and four text views. inflate builds the layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks each required view up by id in a
 * fixed order and only then calls the private constructor, so a returned instance has every field
 * set. If a view is missing, bind stops at the first one and throws a NullPointerException naming
 * that id.
 */
package com.ft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ft.R;

/**
 * Binds activity_dashboard; adLayout is the native banner's container.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the inflated root to LinearLayout, so the layout's top
   * element must be one or bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final AppCompatButton btnFileShare;

  @NonNull
  public final AppCompatButton btnLang;

  @NonNull
  public final AppCompatButton btnPhoneClone;

  @NonNull
  public final AppCompatButton btnSetting;

  @NonNull
  public final AppCompatButton btnSubsLarge;

  @NonNull
  public final AppCompatButton btnViewHistory;

  @NonNull
  public final ProgressBar storageProgress;

  @NonNull
  public final TextView tvReceivedFiles;

  @NonNull
  public final TextView tvSentFiles;

  @NonNull
  public final TextView tvSpaceUsed;

  @NonNull
  public final TextView tvStorageProgress;

  /**
   * Private, so instances come only from bind after each lookup has succeeded; the fields are
   * final and are never reassigned.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull AppCompatButton btnFileShare, @NonNull AppCompatButton btnLang,
      @NonNull AppCompatButton btnPhoneClone, @NonNull AppCompatButton btnSetting,
      @NonNull AppCompatButton btnSubsLarge, @NonNull AppCompatButton btnViewHistory,
      @NonNull ProgressBar storageProgress, @NonNull TextView tvReceivedFiles,
      @NonNull TextView tvSentFiles, @NonNull TextView tvSpaceUsed,
      @NonNull TextView tvStorageProgress) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnFileShare = btnFileShare;
    this.btnLang = btnLang;
    this.btnPhoneClone = btnPhoneClone;
    this.btnSetting = btnSetting;
    this.btnSubsLarge = btnSubsLarge;
    this.btnViewHistory = btnViewHistory;
    this.storageProgress = storageProgress;
    this.tvReceivedFiles = tvReceivedFiles;
    this.tvSentFiles = tvSentFiles;
    this.tvSpaceUsed = tvSpaceUsed;
    this.tvStorageProgress = tvStorageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no container-specific layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root from the parent's type, while adding the view stays under this method's
    // control.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id first and breaks out on null; reaching the return means all twelve child
    // views were found.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.btnFileShare;
      AppCompatButton btnFileShare = ViewBindings.findChildViewById(rootView, id);
      if (btnFileShare == null) {
        break missingId;
      }

      id = R.id.btnLang;
      AppCompatButton btnLang = ViewBindings.findChildViewById(rootView, id);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.btnPhoneClone;
      AppCompatButton btnPhoneClone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneClone == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      AppCompatButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnSubsLarge;
      AppCompatButton btnSubsLarge = ViewBindings.findChildViewById(rootView, id);
      if (btnSubsLarge == null) {
        break missingId;
      }

      id = R.id.btnViewHistory;
      AppCompatButton btnViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.storageProgress;
      ProgressBar storageProgress = ViewBindings.findChildViewById(rootView, id);
      if (storageProgress == null) {
        break missingId;
      }

      id = R.id.tvReceivedFiles;
      TextView tvReceivedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedFiles == null) {
        break missingId;
      }

      id = R.id.tvSentFiles;
      TextView tvSentFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvSentFiles == null) {
        break missingId;
      }

      id = R.id.tvSpaceUsed;
      TextView tvSpaceUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceUsed == null) {
        break missingId;
      }

      id = R.id.tvStorageProgress;
      TextView tvStorageProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageProgress == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((LinearLayout) rootView, adLayout, btnFileShare, btnLang,
          btnPhoneClone, btnSetting, btnSubsLarge, btnViewHistory, storageProgress,
          tvReceivedFiles, tvSentFiles, tvSpaceUsed, tvStorageProgress);
    }
    // getResourceName gives a name of the form package:id/name, so a failed btnLang lookup yields
    // a message ending in id/btnLang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
