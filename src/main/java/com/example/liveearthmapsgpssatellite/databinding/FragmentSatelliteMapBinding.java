/*
 * Binds the satellite map layout's views into typed final fields. The inflate overloads create the
 * layout and pass its root to bind; bind finds each required view under that root in field order
 * and, only if all are present, builds the binding through the private constructor. The toolbar is
 * exposed as a nested CustomToolbarBinding, and the first missing view ends binding with a
 * NullPointerException naming its id.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * getRoot exposes the same ConstraintLayout that bind received, so the root type is fixed by the
 * cast in bind.
 */
public final class FragmentSatelliteMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adIsLoading;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatButton btnMyLocation;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final ConstraintLayout destinationLocationLay;

  @NonNull
  public final AppCompatImageView iconDestination;

  @NonNull
  public final MapView mapView;

  /**
   * Holds the toolbar through its own binding, built in bind from the view found under the toolbar
   * id.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvDestinationAddress;

  /**
   * Only bind calls this, after confirming that every view is non-null, so the fields never hold
   * null.
   */
  private FragmentSatelliteMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatButton btnMyLocation,
      @NonNull AppCompatImageView btnSearch, @NonNull ConstraintLayout destinationLocationLay,
      @NonNull AppCompatImageView iconDestination, @NonNull MapView mapView,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvDestinationAddress) {
    this.rootView = rootView;
    this.adIsLoading = adIsLoading;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.btnMyLocation = btnMyLocation;
    this.btnSearch = btnSearch;
    this.destinationLocationLay = destinationLocationLay;
    this.iconDestination = iconDestination;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvDestinationAddress = tvDestinationAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSatelliteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add it somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSatelliteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned root is the layout's root
    // rather than the parent; with attachToParent true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_satellite_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated by any means, provided its root is a ConstraintLayout and it contains
   * all ten required ids.
   */
  @NonNull
  public static FragmentSatelliteMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed; for
    // example, a missing banner_lay leaves id equal to R.id.banner_lay, and no later view is
    // searched for.
    missingId: {
      id = R.id.ad_is_loading;
      TextView adIsLoading = ViewBindings.findChildViewById(rootView, R.id.ad_is_loading);
      if (adIsLoading == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, R.id.banner_lay);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatButton btnMyLocation = ViewBindings.findChildViewById(rootView, R.id.btn_my_location);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.destination_location_lay;
      ConstraintLayout destinationLocationLay = ViewBindings.findChildViewById(rootView, R.id.destination_location_lay);
      if (destinationLocationLay == null) {
        break missingId;
      }

      id = R.id.icon_destination;
      AppCompatImageView iconDestination = ViewBindings.findChildViewById(rootView, R.id.icon_destination);
      if (iconDestination == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from the nested toolbar binding pass through unchanged, so
      // tv_destination_address is searched for only after the toolbar binds.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_destination_address;
      TextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, R.id.tv_destination_address);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      // The root cast is checked only here, after all lookups, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSatelliteMapBinding((ConstraintLayout) rootView, adIsLoading,
          adViewContainer, bannerLay, btnMyLocation, btnSearch, destinationLocationLay,
          iconDestination, mapView, binding_toolbar, tvDestinationAddress);
    }
    // Converts the failing id to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
