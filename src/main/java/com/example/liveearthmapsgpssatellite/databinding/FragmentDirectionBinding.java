/*
 * Inflates or attaches to the direction screen's layout, which holds a Mapbox MapView, route mode
 * buttons, address and route detail areas and ad placeholders. It returns one object with a typed,
 * non-null reference to the root and to each looked-up child. The flow runs inflate to bind to the
 * private constructor. bind checks 25 ids in a fixed order and throws on the first one it cannot
 * find. One child, the toolbar, is not stored as a view: bind hands it to
 * CustomToolbarBinding.bind, and the resulting nested binding is kept instead. Nothing is mutable
 * after construction.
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
 * All fields are final and assigned once. The view tree they point into is the one given to bind,
 * and the binding never re-queries it.
 */
public final class FragmentDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adIsLoading;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout addressesLay;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final ConstraintLayout btnDirection;

  @NonNull
  public final AppCompatImageView btnMapStyle;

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
  public final LinearLayout criteriaLay;

  @NonNull
  public final ConstraintLayout destinationLocationLay;

  @NonNull
  public final AppCompatImageView iconDestination;

  @NonNull
  public final LinearLayout loadingAdLay;

  @NonNull
  public final CardView loadingCard;

  /**
   * Only found and stored here. No MapView method is called anywhere in this class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageButton navigationIcon;

  @NonNull
  public final ConstraintLayout routeDetailsLay;

  @NonNull
  public final TextView routeTimePeriod;

  /**
   * Holds a nested binding rather than a View, so widgets inside the included toolbar are reached
   * as toolbar.<field>. The toolbar's own root view is reached through its getRoot.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvDestinationAddress;

  @NonNull
  public final TextView tvRouteDetails;

  /**
   * Typed only as View, like views below, so the lookup accepts any widget class for the id.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View views;

  /**
   * Private, so every instance comes from bind after all lookups and the nested toolbar bind have
   * succeeded.
   */
  private FragmentDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
      @NonNull ConstraintLayout addressesLay, @NonNull RelativeLayout bannerLay,
      @NonNull ConstraintLayout btnDirection, @NonNull AppCompatImageView btnMapStyle,
      @NonNull AppCompatButton btnMyLocation, @NonNull AppCompatImageButton btnNavigation,
      @NonNull AppCompatImageView btnRouteCycling, @NonNull AppCompatImageView btnRouteDriving,
      @NonNull AppCompatImageView btnRouteWalking, @NonNull LinearLayout criteriaLay,
      @NonNull ConstraintLayout destinationLocationLay,
      @NonNull AppCompatImageView iconDestination, @NonNull LinearLayout loadingAdLay,
      @NonNull CardView loadingCard, @NonNull MapView mapView,
      @NonNull AppCompatImageButton navigationIcon, @NonNull ConstraintLayout routeDetailsLay,
      @NonNull TextView routeTimePeriod, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView tvDestinationAddress, @NonNull TextView tvRouteDetails,
      @NonNull View view3, @NonNull View views) {
    this.rootView = rootView;
    this.adIsLoading = adIsLoading;
    this.adViewContainer = adViewContainer;
    this.addressesLay = addressesLay;
    this.bannerLay = bannerLay;
    this.btnDirection = btnDirection;
    this.btnMapStyle = btnMapStyle;
    this.btnMyLocation = btnMyLocation;
    this.btnNavigation = btnNavigation;
    this.btnRouteCycling = btnRouteCycling;
    this.btnRouteDriving = btnRouteDriving;
    this.btnRouteWalking = btnRouteWalking;
    this.criteriaLay = criteriaLay;
    this.destinationLocationLay = destinationLocationLay;
    this.iconDestination = iconDestination;
    this.loadingAdLay = loadingAdLay;
    this.loadingCard = loadingCard;
    this.mapView = mapView;
    this.navigationIcon = navigationIcon;
    this.routeDetailsLay = routeDetailsLay;
    this.routeTimePeriod = routeTimePeriod;
    this.toolbar = toolbar;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvRouteDetails = tvRouteDetails;
    this.view3 = view3;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from a parent. Pass the real container
    // through the other overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate would otherwise return the
    // parent, and bind must receive the layout's own root. The parent is still passed for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_direction, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of fragment_direction and a ConstraintLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentDirectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it still holds the id that failed.
    // The only normal exit from this block is its return.
    missingId: {
      id = R.id.ad_is_loading;
      // findChildViewById looks among the views under rootView and yields null when the id is
      // absent, which sends control to the error path.
      TextView adIsLoading = ViewBindings.findChildViewById(rootView, id);
      if (adIsLoading == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.addresses_lay;
      ConstraintLayout addressesLay = ViewBindings.findChildViewById(rootView, id);
      if (addressesLay == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_direction;
      ConstraintLayout btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btn_map_style;
      AppCompatImageView btnMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnMapStyle == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      AppCompatImageButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_route_cycling;
      AppCompatImageView btnRouteCycling = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteCycling == null) {
        break missingId;
      }

      id = R.id.btn_route_driving;
      AppCompatImageView btnRouteDriving = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteDriving == null) {
        break missingId;
      }

      id = R.id.btn_route_walking;
      AppCompatImageView btnRouteWalking = ViewBindings.findChildViewById(rootView, id);
      if (btnRouteWalking == null) {
        break missingId;
      }

      id = R.id.criteria_lay;
      LinearLayout criteriaLay = ViewBindings.findChildViewById(rootView, id);
      if (criteriaLay == null) {
        break missingId;
      }

      id = R.id.destination_location_lay;
      ConstraintLayout destinationLocationLay = ViewBindings.findChildViewById(rootView, id);
      if (destinationLocationLay == null) {
        break missingId;
      }

      id = R.id.icon_destination;
      AppCompatImageView iconDestination = ViewBindings.findChildViewById(rootView, id);
      if (iconDestination == null) {
        break missingId;
      }

      id = R.id.loading_ad_lay;
      LinearLayout loadingAdLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdLay == null) {
        break missingId;
      }

      id = R.id.loading_card;
      CardView loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.map_view;
      // Looked up the same way as the plain widgets. Its type comes from the Mapbox SDK, so that
      // library must be on the classpath for this class to load.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigationIcon;
      AppCompatImageButton navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.route_details_lay;
      ConstraintLayout routeDetailsLay = ViewBindings.findChildViewById(rootView, id);
      if (routeDetailsLay == null) {
        break missingId;
      }

      id = R.id.routeTimePeriod;
      TextView routeTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (routeTimePeriod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View first, so its absence is reported here with the toolbar id, like any
      // other missing view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Converts the included layout's root into its own binding before the remaining lookups run.
      // Any exception thrown inside that call propagates out of this bind unchanged.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_destination_address;
      TextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tv_route_details;
      TextView tvRouteDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDetails == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Receives binding_toolbar, not the raw toolbar view, in the toolbar position. The argument
      // order matches the constructor's parameters one for one.
      return new FragmentDirectionBinding((ConstraintLayout) rootView, adIsLoading, adViewContainer,
          addressesLay, bannerLay, btnDirection, btnMapStyle, btnMyLocation, btnNavigation,
          btnRouteCycling, btnRouteDriving, btnRouteWalking, criteriaLay, destinationLocationLay,
          iconDestination, loadingAdLay, loadingCard, mapView, navigationIcon, routeDetailsLay,
          routeTimePeriod, binding_toolbar, tvDestinationAddress, tvRouteDetails, view3, views);
    }
    // getResourceName returns package:type/entry. A missing map_view, for example, produces a
    // message ending in :id/map_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller either gets a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
