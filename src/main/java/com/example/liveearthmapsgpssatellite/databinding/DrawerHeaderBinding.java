/*
 * Binds the drawer_header layout, a ConstraintLayout holding two TextViews, headingGps and
 * subText. Either inflate overload builds the tree and passes it to bind, which finds both
 * children by id or throws naming the first one missing.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class DrawerHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headingGps;

  @NonNull
  public final TextView subText;

  /**
   * Private; reached only once bind has found both TextViews.
   */
  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headingGps,
      @NonNull TextView subText) {
    this.rootView = rootView;
    this.headingGps = headingGps;
    this.subText = subText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the header with no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the header view itself, which bind needs.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.headingGps;
      TextView headingGps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingGps == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((ConstraintLayout) rootView, headingGps, subText);
    }
    // If headingGps resolves and subText does not, the message ends with id/subText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
