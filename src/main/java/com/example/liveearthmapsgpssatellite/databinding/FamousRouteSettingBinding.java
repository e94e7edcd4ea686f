/*
 * Wraps the famous_route_setting layout, a CardView holding a constraint Flow helper and three
 * image views, in typed fields. Callers get a binding through inflate, which inflates and then
 * binds, or through bind on an existing root. bind resolves the flow and the three images in
 * declaration order, and any absent id aborts with a NullPointerException that names it, so every
 * field of a returned binding is set. getRoot returns the card itself.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FamousRouteSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; it is looked up like
   * any child view, and bind fails if it is absent.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView getNormalMap;

  @NonNull
  public final AppCompatImageView getPlaceInfo;

  @NonNull
  public final AppCompatImageView getZoomInMap;

  private FamousRouteSettingBinding(@NonNull CardView rootView, @NonNull Flow flow,
      @NonNull AppCompatImageView getNormalMap, @NonNull AppCompatImageView getPlaceInfo,
      @NonNull AppCompatImageView getZoomInMap) {
    this.rootView = rootView;
    this.flow = flow;
    this.getNormalMap = getNormalMap;
    this.getPlaceInfo = getPlaceInfo;
    this.getZoomInMap = getZoomInMap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousRouteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousRouteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the return value as the card root
    // in both modes; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.famous_route_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousRouteSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.getNormalMap;
      AppCompatImageView getNormalMap = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (getNormalMap == null) {
        break missingId;
      }

      id = R.id.getPlaceInfo;
      AppCompatImageView getPlaceInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (getPlaceInfo == null) {
        break missingId;
      }

      id = R.id.getZoomInMap;
      AppCompatImageView getZoomInMap = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (getZoomInMap == null) {
        break missingId;
      }

      // Requires the root to be a CardView; a root of another type fails here with
      // ClassCastException.
      return new FamousRouteSettingBinding((CardView) rootView, flow, getNormalMap, getPlaceInfo,
          getZoomInMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
