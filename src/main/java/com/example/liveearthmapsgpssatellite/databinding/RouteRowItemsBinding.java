/*
 * Wraps one row of the saved-routes list layout: delete and navigation image views plus text views
 * for date-time, destination and origin. Both inflate overloads build the view tree and pass its
 * root to bind. Bind finds each child in a fixed order and throws on the first one absent, naming
 * its resource id. The root must be a RelativeLayout, since bind casts it.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class RouteRowItemsBinding implements ViewBinding {
  /**
   * Top element of the row; getRoot returns it, and all public fields point to views inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnDeleteRoute;

  @NonNull
  public final AppCompatImageView btnNavigation;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvOrigin;

  private RouteRowItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnDeleteRoute, @NonNull AppCompatImageView btnNavigation,
      @NonNull TextView tvDateTime, @NonNull TextView tvDestination, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.btnDeleteRoute = btnDeleteRoute;
    this.btnNavigation = btnNavigation;
    this.tvDateTime = tvDateTime;
    this.tvDestination = tvDestination;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteRowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding to it happens below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.route_row_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteRowItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups sets which id is reported: with btn_delete_route present but
      // btn_navigation and tv_origin both missing, the error names btn_navigation.
      id = R.id.btn_delete_route;
      AppCompatImageView btnDeleteRoute = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRoute == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      AppCompatImageView btnNavigation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // All five children were found; only a root that is not a RelativeLayout can still fail,
      // with ClassCastException.
      return new RouteRowItemsBinding((RelativeLayout) rootView, btnDeleteRoute, btnNavigation,
          tvDateTime, tvDestination, tvOrigin);
    }
    // getResourceName gives the package:type/entry name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
