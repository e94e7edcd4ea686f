/*
 * Wraps the famous-route drawing layout, whose ConstraintLayout root holds a progress bar, a
 * Mapbox MapView and two included layouts. inflate builds the tree and hands it to bind. bind
 * finds each child by id in a fixed order, wraps both included layouts in their own bindings, and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentDrawFamousRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar drawingRoute;

  /**
   * A nested binding over the included layout with id getMapSetting, built by
   * FamousRouteSettingBinding.bind rather than a plain view.
   */
  @NonNull
  public final FamousRouteSettingBinding getMapSetting;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CustomToolbarBinding toolbar;

  private FragmentDrawFamousRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar drawingRoute, @NonNull FamousRouteSettingBinding getMapSetting,
      @NonNull MapView mapView, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.drawingRoute = drawingRoute;
    this.getMapSetting = getMapSetting;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawFamousRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawFamousRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout's own root, and attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_draw_famous_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawFamousRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order of checks is drawingRoute, getMapSetting, map_view, then toolbar, and the first one
      // missing is the one reported.
      id = R.id.drawingRoute;
      ProgressBar drawingRoute = ViewBindings.findChildViewById(rootView, R.id.drawingRoute);
      if (drawingRoute == null) {
        break missingId;
      }

      id = R.id.getMapSetting;
      View getMapSetting = ViewBindings.findChildViewById(rootView, R.id.getMapSetting);
      if (getMapSetting == null) {
        break missingId;
      }
      // Runs before map_view is looked up, so an exception from this nested bind surfaces even
      // when a later view is also missing.
      FamousRouteSettingBinding binding_getMapSetting = FamousRouteSettingBinding.bind(getMapSetting);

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
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout here, so a tree with another root type fails with
      // ClassCastException even after every lookup succeeds.
      return new FragmentDrawFamousRouteBinding((ConstraintLayout) rootView, drawingRoute,
          binding_getMapSetting, mapView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
