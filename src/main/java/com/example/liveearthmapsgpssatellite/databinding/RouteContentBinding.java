/*
 * Wraps the route content layout: two images, four linear layouts, a Flow helper and two included
 * sub-layouts. Bind looks up each child in a fixed order. The two included layouts are found as
 * plain views and turned into their own nested bindings, so the holder exposes those as binding
 * objects instead of views. Any missing id in the outer layout throws with that id's resource
 * name, while failures inside the nested bind calls propagate from those calls unchanged.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class RouteContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ToIV;

  @NonNull
  public final LinearLayout firstParent;

  @NonNull
  public final Flow flow;

  @NonNull
  public final LinearLayout forthParent;

  @NonNull
  public final ImageView fromIV;

  /**
   * A nested binding for an included layout rather than a view; its own fields give access to the
   * views inside that include.
   */
  @NonNull
  public final CurrentLocContentBinding getCurrentLocation;

  @NonNull
  public final DestinationSearchContentBinding getFromLocation;

  @NonNull
  public final LinearLayout secondParent;

  @NonNull
  public final LinearLayout thirdParent;

  private RouteContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ToIV,
      @NonNull LinearLayout firstParent, @NonNull Flow flow, @NonNull LinearLayout forthParent,
      @NonNull ImageView fromIV, @NonNull CurrentLocContentBinding getCurrentLocation,
      @NonNull DestinationSearchContentBinding getFromLocation,
      @NonNull LinearLayout secondParent, @NonNull LinearLayout thirdParent) {
    this.rootView = rootView;
    this.ToIV = ToIV;
    this.firstParent = firstParent;
    this.flow = flow;
    this.forthParent = forthParent;
    this.fromIV = fromIV;
    this.getCurrentLocation = getCurrentLocation;
    this.getFromLocation = getFromLocation;
    this.secondParent = secondParent;
    this.thirdParent = thirdParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.route_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this exact order and id is reassigned before each one, so the error always
      // names the first missing view in this sequence.
      id = R.id.ToIV;
      ImageView ToIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ToIV == null) {
        break missingId;
      }

      id = R.id.firstParent;
      LinearLayout firstParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstParent == null) {
        break missingId;
      }

      id = R.id.flow;
      // Flow is a ConstraintLayout helper; the view with this id must be a Flow, or the cast
      // throws.
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.forthParent;
      LinearLayout forthParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forthParent == null) {
        break missingId;
      }

      id = R.id.fromIV;
      ImageView fromIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fromIV == null) {
        break missingId;
      }

      id = R.id.getCurrentLocation;
      // The include is first checked as a plain view, so a missing include reports its own id;
      // only then is it handed to the nested bind.
      View getCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (getCurrentLocation == null) {
        break missingId;
      }
      // Runs before secondParent and thirdParent are checked, so an exception thrown by this
      // nested bind surfaces even when those later views are also missing.
      CurrentLocContentBinding binding_getCurrentLocation = CurrentLocContentBinding.bind(getCurrentLocation);

      id = R.id.getFromLocation;
      View getFromLocation = ViewBindings.findChildViewById(rootView, id);
      if (getFromLocation == null) {
        break missingId;
      }
      // Same two-step pattern as getCurrentLocation, but bound through the other nested binding
      // type.
      DestinationSearchContentBinding binding_getFromLocation = DestinationSearchContentBinding.bind(getFromLocation);

      id = R.id.secondParent;
      LinearLayout secondParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondParent == null) {
        break missingId;
      }

      id = R.id.thirdParent;
      LinearLayout thirdParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdParent == null) {
        break missingId;
      }

      // The two nested bindings are stored in place of the raw include views found above.
      return new RouteContentBinding((ConstraintLayout) rootView, ToIV, firstParent, flow,
          forthParent, fromIV, binding_getCurrentLocation, binding_getFromLocation, secondParent,
          thirdParent);
    }
    // Only outer-layout ids reach this line; nested bind failures never pass through it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
