/*
 * Holds typed references to the views of the distance meter layout, so callers reach them without
 * their own id lookups. Callers get an instance from an inflate overload, which builds the view
 * tree and passes it to bind, or by calling bind directly on a tree that is already inflated. Only
 * bind creates instances. It looks up each required child by resource id in a fixed order and
 * fails with the name of the first id it cannot find. The included toolbar is wrapped in its own
 * CustomToolbarBinding, and because every field is final, a binding stays tied to the one tree it
 * was made from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentDistanceMeterBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot. bind casts the
   * view it is given to RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adIsLoading;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatImageView btnCopy;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatButton btnMyLocation;

  @NonNull
  public final LinearLayout distanceLay;

  @NonNull
  public final TextView kiloMeter;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView meters;

  /**
   * Holds a nested binding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed
   * bind's null checks.
   */
  private FragmentDistanceMeterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatImageView btnCopy,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatButton btnMyLocation,
      @NonNull LinearLayout distanceLay, @NonNull TextView kiloMeter, @NonNull MapView mapView,
      @NonNull TextView meters, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView tvDistance, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.adIsLoading = adIsLoading;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnMyLocation = btnMyLocation;
    this.distanceLay = distanceLay;
    this.kiloMeter = kiloMeter;
    this.mapView = mapView;
    this.meters = meters;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistanceMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout params and leaves the tree
    // detached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistanceMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but always false lets the inflater apply layout params suited to the
    // parent's type without attaching. bind therefore always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_distance_meter, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistanceMeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and id always
    // holds the last id tried.
    missingId: {
      // Lookups stop at the first absent view. For example, if only btn_copy and tv_unit are
      // missing, the break happens with id set to R.id.btn_copy and tv_unit is never checked.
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

      id = R.id.btn_copy;
      AppCompatImageView btnCopy = ViewBindings.findChildViewById(rootView, R.id.btn_copy);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatButton btnMyLocation = ViewBindings.findChildViewById(rootView, R.id.btn_my_location);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.distance_lay;
      LinearLayout distanceLay = ViewBindings.findChildViewById(rootView, R.id.distance_lay);
      if (distanceLay == null) {
        break missingId;
      }

      id = R.id.kiloMeter;
      TextView kiloMeter = ViewBindings.findChildViewById(rootView, R.id.kiloMeter);
      if (kiloMeter == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.meters;
      TextView meters = ViewBindings.findChildViewById(rootView, R.id.meters);
      if (meters == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created only after the toolbar view is found, and any exception it
      // throws is not caught here.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentDistanceMeterBinding((RelativeLayout) rootView, adIsLoading,
          adViewContainer, bannerLay, btnCopy, btnDelete, btnMyLocation, distanceLay, kiloMeter,
          mapView, meters, binding_toolbar, tvDistance, tvUnit);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/btn_copy, so
    // the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
