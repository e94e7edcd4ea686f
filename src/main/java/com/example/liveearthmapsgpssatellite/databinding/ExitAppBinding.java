/*
 * Holds typed references to the views of the exit_app layout so callers can reach them without
 * repeated id lookups. A binding comes from inflate, which creates the layout and then calls bind,
 * or from bind on a view that is already inflated. bind resolves every required child once and
 * fails with a NullPointerException naming the first absent id, so a returned binding has all
 * eight child fields filled. getRoot hands back the LinearLayout that the layout was inflated as.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

/**
 * Instances are immutable; every field is final and set only through the private constructor,
 * which is reached only from bind.
 */
public final class ExitAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView exitNo;

  @NonNull
  public final TextView exitYes;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  /**
   * Typed as plain View, so bind does no cast for it and accepts a view of any class with this id.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  private ExitAppBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adContainer,
      @NonNull TextView exitNo, @NonNull TextView exitYes, @NonNull FrameLayout flAdPlaceholder,
      @NonNull View guideline, @NonNull FrameLayout loadingLayout, @NonNull TextView msg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.exitNo = exitNo;
    this.exitYes = exitYes;
    this.flAdPlaceholder = flAdPlaceholder;
    this.guideline = guideline;
    this.loadingLayout = loadingLayout;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout params; attaching
    // is done separately below so the returned root stays the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.exitNo;
      TextView exitNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitNo == null) {
        break missingId;
      }

      id = R.id.exitYes;
      TextView exitYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitYes == null) {
        break missingId;
      }

      id = R.id.fl_adPlaceholder;
      FrameLayout flAdPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, for
      // example a view from another layout.
      return new ExitAppBinding((LinearLayout) rootView, adContainer, exitNo, exitYes,
          flAdPlaceholder, guideline, loadingLayout, msg, title);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
