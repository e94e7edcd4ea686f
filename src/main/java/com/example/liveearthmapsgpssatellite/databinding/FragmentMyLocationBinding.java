/*
 * Binds the fragment_my_location layout, which holds a Mapbox MapView, a toolbar sub-layout, two
 * image buttons, several text views and container layouts. inflate produces the view tree and
 * delegates to bind, which looks up eleven children in a fixed order, wraps the toolbar in
 * CustomToolbarBinding, and passes everything to the private constructor. A binding is only
 * created with all references present, and the first absent id aborts with a NullPointerException
 * naming that resource.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentMyLocationBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(); it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adIsLoading;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatImageButton btnCopy;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout myLocationLay;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  private FragmentMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatImageButton btnCopy,
      @NonNull AppCompatImageButton btnShare, @NonNull MapView mapView,
      @NonNull LinearLayout myLocationLay, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvLatitude, @NonNull TextView tvLongitude) {
    this.rootView = rootView;
    this.adIsLoading = adIsLoading;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.mapView = mapView;
    this.myLocationLay = myLocationLay;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflation never attaches; the parent, if given, only supplies layout
    // parameters, and attachment is done by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ad_is_loading;
      // findChildViewById is generic, so the found view is cast to the declared type; a view with
      // this id of another class throws ClassCastException rather than reaching the null check.
      TextView adIsLoading = ViewBindings.findChildViewById(rootView, id);
      if (adIsLoading == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location_lay;
      LinearLayout myLocationLay = ViewBindings.findChildViewById(rootView, id);
      if (myLocationLay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View and wrapped right away, before the remaining text
      // views are checked, so the toolbar binding is built even if a later lookup fails.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the ConstraintLayout cast is the last check
      // and fails with ClassCastException for any other root type.
      return new FragmentMyLocationBinding((ConstraintLayout) rootView, adIsLoading, adViewContainer,
          bannerLay, btnCopy, btnShare, mapView, myLocationLay, binding_toolbar, tvAddress,
          tvLatitude, tvLongitude);
    }
    // Only a break reaches this line, so id names the view that failed, for example
    // R.id.tv_latitude if tv_address was found but tv_latitude was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
