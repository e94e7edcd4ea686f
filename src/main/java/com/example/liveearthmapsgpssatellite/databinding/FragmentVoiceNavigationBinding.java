/*
 * Holds typed references to the views of the fragment_voice_navigation layout, a screen with a
 * map, address rows, route-mode buttons and a loading card. It works the same way as the UV index
 * binding: inflate builds the tree, bind looks up each required child by id and wraps the toolbar
 * child in a CustomToolbarBinding, and the private constructor stores them in final fields. If any
 * child is missing, bind throws rather than returning, and getRoot exposes the top
 * ConstraintLayout.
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

public final class FragmentVoiceNavigationBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel case forms of snake case ids, here addresses_lay, so the layout must be
   * searched by the id, not by the field name.
   */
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
   * A plain View, so bind only checks that something with this id exists, whatever its class.
   * view3 is treated the same way.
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

  /**
   * The Mapbox MapView is only stored here. Nothing in this class calls its lifecycle methods, so
   * whoever holds the binding must drive them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout routeDetailsLay;

  /**
   * A nested CustomToolbarBinding built from the child under R.id.toolbar, not the raw view.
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
   * Takes every view by position, and many parameters share a type (seven AppCompatImageView,
   * several ConstraintLayout and TextView). A swapped argument in bind would compile and bind
   * fields to the wrong views. Being private, it is reached only through bind.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root element's layout_ attributes are ignored for lack
    // of a parent to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, because that would return the parent instead of the
    // layout root that bind needs. Attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_voice_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceNavigationBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any break skips the return and lands on the throw. Example: if addresses_lay and
    // btn_map_style are found but btn_my_location is not, id is R.id.btn_my_location, no later
    // lookup runs, and the message names btn_my_location.
    missingId: {
      id = R.id.addresses_lay;
      ConstraintLayout addressesLay = ViewBindings.findChildViewById(rootView, R.id.addresses_lay);
      if (addressesLay == null) {
        break missingId;
      }

      id = R.id.btn_map_style;
      AppCompatImageView btnMapStyle = ViewBindings.findChildViewById(rootView, R.id.btn_map_style);
      if (btnMapStyle == null) {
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

      id = R.id.btn_voice_input;
      AppCompatImageView btnVoiceInput = ViewBindings.findChildViewById(rootView, R.id.btn_voice_input);
      if (btnVoiceInput == null) {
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

      id = R.id.toolbar;
      // Fetched as a plain View and only null-checked. The nested binding made from it on the next
      // step is what gets stored.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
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

      // Reached only when all lookups succeeded. The arguments must stay in the constructor's
      // parameter order.
      return new FragmentVoiceNavigationBinding((ConstraintLayout) rootView, addressesLay,
          btnMapStyle, btnMyLocation, btnNavigation, btnRouteCycling, btnRouteDriving, btnRouteWalking,
          btnVoiceInput, criteriaLay, currentLocationLay, destinationLocationLay, divider, icon,
          iconDestination, loadingAdLay, loadingCard, mapView, routeDetailsLay, binding_toolbar,
          tvDestinationAddress, tvMyLocationAddress, tvRouteDetails, view3);
    }
    // Turns the numeric id into a name of the form package:id/entry, such as one ending in
    // id/map_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
