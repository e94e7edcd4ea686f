/*
 * Binds the fragment_parking_map layout, which combines a Mapbox MapView, a progress bar, a card
 * view, an image view, several text views and containers, and a toolbar sub-layout. inflate builds
 * the tree and passes its root to bind, which resolves thirteen children by id in a fixed order,
 * wraps the toolbar in CustomToolbarBinding, and only then calls the private constructor. Every
 * public field is thus a non-null, final reference into one inflated tree, and a layout lacking
 * any of the ids yields a NullPointerException naming the first one not found.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentParkingMapBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(); it is rootView from bind, and is distinct from
   * mapParkingParent, which is found among the root's descendants.
   */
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
  public final AppCompatImageView btnSave;

  @NonNull
  public final LinearLayout loadingAdLay;

  @NonNull
  public final CardView loadingCard;

  @NonNull
  public final ConstraintLayout mapParkingParent;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar routeProgress;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvMyLocationAddress;

  @NonNull
  public final TextView tvVehicleLocation;

  private FragmentParkingMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
      @NonNull ConstraintLayout addressesLay, @NonNull RelativeLayout bannerLay,
      @NonNull AppCompatImageView btnSave, @NonNull LinearLayout loadingAdLay,
      @NonNull CardView loadingCard, @NonNull ConstraintLayout mapParkingParent,
      @NonNull MapView mapView, @NonNull ProgressBar routeProgress,
      @NonNull CustomToolbarBinding toolbar, @NonNull TextView tvMyLocationAddress,
      @NonNull TextView tvVehicleLocation) {
    this.rootView = rootView;
    this.adIsLoading = adIsLoading;
    this.adViewContainer = adViewContainer;
    this.addressesLay = addressesLay;
    this.bannerLay = bannerLay;
    this.btnSave = btnSave;
    this.loadingAdLay = loadingAdLay;
    this.loadingCard = loadingCard;
    this.mapParkingParent = mapParkingParent;
    this.mapView = mapView;
    this.routeProgress = routeProgress;
    this.toolbar = toolbar;
    this.tvMyLocationAddress = tvMyLocationAddress;
    this.tvVehicleLocation = tvVehicleLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout parameters, and
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_parking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every null check breaks out here with id still set to the id just searched, so no later
    // lookups run; for example, if loading_card is absent, id is R.id.loading_card and the six
    // views after it are never looked up.
    missingId: {
      id = R.id.ad_is_loading;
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
      // findChildViewById infers its type from the assignment, so a view with this id that is not
      // a ConstraintLayout throws ClassCastException instead of returning null.
      ConstraintLayout addressesLay = ViewBindings.findChildViewById(rootView, id);
      if (addressesLay == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.mapParkingParent;
      ConstraintLayout mapParkingParent = ViewBindings.findChildViewById(rootView, id);
      if (mapParkingParent == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.routeProgress;
      ProgressBar routeProgress = ViewBindings.findChildViewById(rootView, id);
      if (routeProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is fetched as a plain View and wrapped at once, so its nested binding is built
      // before the two remaining text views are checked.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_my_location_address;
      TextView tvMyLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_location;
      TextView tvVehicleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLocation == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentParkingMapBinding((ConstraintLayout) rootView, adIsLoading, adViewContainer,
          addressesLay, bannerLay, btnSave, loadingAdLay, loadingCard, mapParkingParent, mapView,
          routeProgress, binding_toolbar, tvMyLocationAddress, tvVehicleLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
