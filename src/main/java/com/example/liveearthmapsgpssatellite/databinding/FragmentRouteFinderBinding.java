/*
 * Holds typed references to the views of the route finder layout, so callers can reach them
 * without searching the view tree themselves. Both inflate overloads build the layout and hand its
 * root to bind. bind looks up each required view by id under that root and passes them all to the
 * private constructor, and it also serves a view tree that was inflated elsewhere. The nested
 * toolbar is wrapped in its own CustomToolbarBinding. Every field is final and set once, and a
 * binding exists only when every required view was found.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Implements ViewBinding so getRoot returns the top of the bound tree, typed as the
 * ConstraintLayout the root must be for bind to succeed.
 */
public final class FragmentRouteFinderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressesLay;

  @NonNull
  public final AppCompatButton btnMyLocation;

  @NonNull
  public final AppCompatImageButton btnNavigation;

  @NonNull
  public final AppCompatImageView btnRouteCycling;

  @NonNull
  public final AppCompatImageView btnRouteDriving;

  @NonNull
  public final AppCompatImageView btnRouteWalking;

  @NonNull
  public final AppCompatImageView btnSaveRoute;

  @NonNull
  public final LinearLayout criteriaLay;

  @NonNull
  public final ConstraintLayout currentLocationLay;

  @NonNull
  public final ConstraintLayout destinationLocationLay;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconDestination;

  @NonNull
  public final LinearLayout loadingAdLay;

  @NonNull
  public final CardView loadingCard;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout routeDetailsLay;

  @NonNull
  public final AppCompatImageView search;

  /**
   * A nested binding rather than a raw view: bind wraps the view found under the toolbar id with
   * CustomToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvMyLocationAddress;

  @NonNull
  public final TextView tvRouteDetails;

  @NonNull
  public final View view3;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * is non-null; the constructor stores them without further checks.
   */
  private FragmentRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressesLay, @NonNull AppCompatButton btnMyLocation,
      @NonNull AppCompatImageButton btnNavigation, @NonNull AppCompatImageView btnRouteCycling,
      @NonNull AppCompatImageView btnRouteDriving, @NonNull AppCompatImageView btnRouteWalking,
      @NonNull AppCompatImageView btnSaveRoute, @NonNull LinearLayout criteriaLay,
      @NonNull ConstraintLayout currentLocationLay,
      @NonNull ConstraintLayout destinationLocationLay, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconDestination,
      @NonNull LinearLayout loadingAdLay, @NonNull CardView loadingCard, @NonNull MapView mapView,
      @NonNull ConstraintLayout routeDetailsLay, @NonNull AppCompatImageView search,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvDestinationAddress,
      @NonNull TextView tvMyLocationAddress, @NonNull TextView tvRouteDetails, @NonNull View view3) {
    this.rootView = rootView;
    this.addressesLay = addressesLay;
    this.btnMyLocation = btnMyLocation;
    this.btnNavigation = btnNavigation;
    this.btnRouteCycling = btnRouteCycling;
    this.btnRouteDriving = btnRouteDriving;
    this.btnRouteWalking = btnRouteWalking;
    this.btnSaveRoute = btnSaveRoute;
    this.criteriaLay = criteriaLay;
    this.currentLocationLay = currentLocationLay;
    this.destinationLocationLay = destinationLocationLay;
    this.divider = divider;
    this.icon = icon;
    this.iconDestination = iconDestination;
    this.loadingAdLay = loadingAdLay;
    this.loadingCard = loadingCard;
    this.mapView = mapView;
    this.routeDetailsLay = routeDetailsLay;
    this.search = search;
    this.toolbar = toolbar;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvMyLocationAddress = tvMyLocationAddress;
    this.tvRouteDetails = tvRouteDetails;
    this.view3 = view3;
  }

  /**
   * Returns the root given to bind; after inflate with attachToParent false, this view is still
   * detached and the caller decides where it goes.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout parameters that need
   * a parent are not applied and the root stays detached.
   */
  @NonNull
  public static FragmentRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching was asked for, so the returned view
    // is always the layout's own root and not the parent; the attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_route_finder, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on parent without
    // a check and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all required ids; another root
   * type fails with ClassCastException at the final cast, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentRouteFinderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is the single failure path: a null lookup breaks out with id still holding
    // that view's id, and only a full set of lookups reaches the return inside the block.
    missingId: {
      id = R.id.addresses_lay;
      // Lookups run in field order and stop at the first gap, so only one missing view is named;
      // if both tv_route_details and view3 are absent, id is R.id.tv_route_details at the break
      // and view3 is never searched for.
      ConstraintLayout addressesLay = ViewBindings.findChildViewById(rootView, R.id.addresses_lay);
      if (addressesLay == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatButton btnMyLocation = ViewBindings.findChildViewById(rootView, R.id.btn_my_location);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      AppCompatImageButton btnNavigation = ViewBindings.findChildViewById(rootView, R.id.btn_navigation);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_route_cycling;
      AppCompatImageView btnRouteCycling = ViewBindings.findChildViewById(rootView, R.id.btn_route_cycling);
      if (btnRouteCycling == null) {
        break missingId;
      }

      id = R.id.btn_route_driving;
      AppCompatImageView btnRouteDriving = ViewBindings.findChildViewById(rootView, R.id.btn_route_driving);
      if (btnRouteDriving == null) {
        break missingId;
      }

      id = R.id.btn_route_walking;
      AppCompatImageView btnRouteWalking = ViewBindings.findChildViewById(rootView, R.id.btn_route_walking);
      if (btnRouteWalking == null) {
        break missingId;
      }

      id = R.id.btn_save_route;
      AppCompatImageView btnSaveRoute = ViewBindings.findChildViewById(rootView, R.id.btn_save_route);
      if (btnSaveRoute == null) {
        break missingId;
      }

      id = R.id.criteria_lay;
      LinearLayout criteriaLay = ViewBindings.findChildViewById(rootView, R.id.criteria_lay);
      if (criteriaLay == null) {
        break missingId;
      }

      id = R.id.current_location_lay;
      ConstraintLayout currentLocationLay = ViewBindings.findChildViewById(rootView, R.id.current_location_lay);
      if (currentLocationLay == null) {
        break missingId;
      }

      id = R.id.destination_location_lay;
      ConstraintLayout destinationLocationLay = ViewBindings.findChildViewById(rootView, R.id.destination_location_lay);
      if (destinationLocationLay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_destination;
      AppCompatImageView iconDestination = ViewBindings.findChildViewById(rootView, R.id.icon_destination);
      if (iconDestination == null) {
        break missingId;
      }

      id = R.id.loading_ad_lay;
      LinearLayout loadingAdLay = ViewBindings.findChildViewById(rootView, R.id.loading_ad_lay);
      if (loadingAdLay == null) {
        break missingId;
      }

      id = R.id.loading_card;
      CardView loadingCard = ViewBindings.findChildViewById(rootView, R.id.loading_card);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.route_details_lay;
      ConstraintLayout routeDetailsLay = ViewBindings.findChildViewById(rootView, R.id.route_details_lay);
      if (routeDetailsLay == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; it is wrapped in its
      // typed binding on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by CustomToolbarBinding.bind propagates straight out of this method,
      // before the views below are searched.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_destination_address;
      TextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, R.id.tv_destination_address);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tv_my_location_address;
      TextView tvMyLocationAddress = ViewBindings.findChildViewById(rootView, R.id.tv_my_location_address);
      if (tvMyLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_route_details;
      TextView tvRouteDetails = ViewBindings.findChildViewById(rootView, R.id.tv_route_details);
      if (tvRouteDetails == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentRouteFinderBinding((ConstraintLayout) rootView, addressesLay, btnMyLocation,
          btnNavigation, btnRouteCycling, btnRouteDriving, btnRouteWalking, btnSaveRoute,
          criteriaLay, currentLocationLay, destinationLocationLay, divider, icon, iconDestination,
          loadingAdLay, loadingCard, mapView, routeDetailsLay, search, binding_toolbar,
          tvDestinationAddress, tvMyLocationAddress, tvRouteDetails, view3);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
