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
 * Typed handles to the views of the fragment_voice_navigation layout. Instances come only from
 * bind, so all 23 view fields and the root are non-null. Fields use camel-case forms of the
 * snake_case ids; for example, btn_map_style becomes btnMapStyle.
 */
public final class FragmentVoiceNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressesLay;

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
  public final AppCompatImageView btnVoiceInput;

  @NonNull
  public final LinearLayout criteriaLay;

  @NonNull
  public final ConstraintLayout currentLocationLay;

  @NonNull
  public final ConstraintLayout destinationLocationLay;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same applies to
   * view3.
   */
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

  /**
   * A binding for the included toolbar layout rather than the toolbar view itself.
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
   * Private, so bind is the only way to build an instance. Arguments arrive in field order,
   * already checked for null.
   */
  private FragmentVoiceNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressesLay, @NonNull AppCompatImageView btnMapStyle,
      @NonNull AppCompatButton btnMyLocation, @NonNull AppCompatImageButton btnNavigation,
      @NonNull AppCompatImageView btnRouteCycling, @NonNull AppCompatImageView btnRouteDriving,
      @NonNull AppCompatImageView btnRouteWalking, @NonNull AppCompatImageView btnVoiceInput,
      @NonNull LinearLayout criteriaLay, @NonNull ConstraintLayout currentLocationLay,
      @NonNull ConstraintLayout destinationLocationLay, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconDestination,
      @NonNull LinearLayout loadingAdLay, @NonNull CardView loadingCard,
      @NonNull MapView mapView, @NonNull ConstraintLayout routeDetailsLay,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvDestinationAddress,
      @NonNull TextView tvMyLocationAddress, @NonNull TextView tvRouteDetails,
      @NonNull View view3) {
    this.rootView = rootView;
    this.addressesLay = addressesLay;
    this.btnMapStyle = btnMapStyle;
    this.btnMyLocation = btnMyLocation;
    this.btnNavigation = btnNavigation;
    this.btnRouteCycling = btnRouteCycling;
    this.btnRouteDriving = btnRouteDriving;
    this.btnRouteWalking = btnRouteWalking;
    this.btnVoiceInput = btnVoiceInput;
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
    this.toolbar = toolbar;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvMyLocationAddress = tvMyLocationAddress;
    this.tvRouteDetails = tvRouteDetails;
    this.view3 = view3;
  }

  /**
   * Typed as ConstraintLayout because bind casts the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no container layout params, and the caller must attach
   * it.
   */
  @NonNull
  public static FragmentVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * without a check.
   */
  @NonNull
  public static FragmentVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, because inflate with true would return the
    // parent instead of the layout root that bind requires. Supplying parent still gives the root
    // matching layout params.
    View root = inflater.inflate(R.layout.fragment_voice_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views in a fixed order and fails on the first one absent. rootView must
   * be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentVoiceNavigationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it names the missing view.
    int id;
    // A break anywhere falls through to the throw. Only a complete pass returns.
    missingId: {
      id = R.id.addresses_lay;
      ConstraintLayout addressesLay = ViewBindings.a(R.id.addresses_lay, rootView);
      if (addressesLay == null) {
        break missingId;
      }

      id = R.id.btn_map_style;
      AppCompatImageView btnMapStyle = ViewBindings.a(R.id.btn_map_style, rootView);
      if (btnMapStyle == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatButton btnMyLocation = ViewBindings.a(R.id.btn_my_location, rootView);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      AppCompatImageButton btnNavigation = ViewBindings.a(R.id.btn_navigation, rootView);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_route_cycling;
      AppCompatImageView btnRouteCycling = ViewBindings.a(R.id.btn_route_cycling, rootView);
      if (btnRouteCycling == null) {
        break missingId;
      }

      id = R.id.btn_route_driving;
      AppCompatImageView btnRouteDriving = ViewBindings.a(R.id.btn_route_driving, rootView);
      if (btnRouteDriving == null) {
        break missingId;
      }

      id = R.id.btn_route_walking;
      AppCompatImageView btnRouteWalking = ViewBindings.a(R.id.btn_route_walking, rootView);
      if (btnRouteWalking == null) {
        break missingId;
      }

      id = R.id.btn_voice_input;
      AppCompatImageView btnVoiceInput = ViewBindings.a(R.id.btn_voice_input, rootView);
      if (btnVoiceInput == null) {
        break missingId;
      }

      id = R.id.criteria_lay;
      LinearLayout criteriaLay = ViewBindings.a(R.id.criteria_lay, rootView);
      if (criteriaLay == null) {
        break missingId;
      }

      id = R.id.current_location_lay;
      ConstraintLayout currentLocationLay = ViewBindings.a(R.id.current_location_lay, rootView);
      if (currentLocationLay == null) {
        break missingId;
      }

      id = R.id.destination_location_lay;
      ConstraintLayout destinationLocationLay = ViewBindings.a(R.id.destination_location_lay, rootView);
      if (destinationLocationLay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.a(R.id.divider, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.a(R.id.icon, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_destination;
      AppCompatImageView iconDestination = ViewBindings.a(R.id.icon_destination, rootView);
      if (iconDestination == null) {
        break missingId;
      }

      id = R.id.loading_ad_lay;
      LinearLayout loadingAdLay = ViewBindings.a(R.id.loading_ad_lay, rootView);
      if (loadingAdLay == null) {
        break missingId;
      }

      id = R.id.loading_card;
      CardView loadingCard = ViewBindings.a(R.id.loading_card, rootView);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.a(R.id.map_view, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.route_details_lay;
      ConstraintLayout routeDetailsLay = ViewBindings.a(R.id.route_details_lay, rootView);
      if (routeDetailsLay == null) {
        break missingId;
      }

      // Only the include's root is checked here. Its own views are left to
      // CustomToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.a(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_destination_address;
      TextView tvDestinationAddress = ViewBindings.a(R.id.tv_destination_address, rootView);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tv_my_location_address;
      TextView tvMyLocationAddress = ViewBindings.a(R.id.tv_my_location_address, rootView);
      if (tvMyLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_route_details;
      TextView tvRouteDetails = ViewBindings.a(R.id.tv_route_details, rootView);
      if (tvRouteDetails == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.a(R.id.view3, rootView);
      if (view3 == null) {
        break missingId;
      }

      // All lookups have succeeded, so every argument is non-null.
      return new FragmentVoiceNavigationBinding((ConstraintLayout) rootView, addressesLay,
          btnMapStyle, btnMyLocation, btnNavigation, btnRouteCycling, btnRouteDriving, btnRouteWalking,
          btnVoiceInput, criteriaLay, currentLocationLay, destinationLocationLay, divider, icon,
          iconDestination, loadingAdLay, loadingCard, mapView, routeDetailsLay, binding_toolbar,
          tvDestinationAddress, tvMyLocationAddress, tvRouteDetails, view3);
    }
    // Converts the numeric id into its "package:id/name" resource name, for example ending in
    // id/map_view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a partial binding is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
