/*
 * Gives typed access to the parking_layout resource: a RelativeLayout root holding a RecyclerView
 * and a TextView. The inflate overloads inflate the tree and call bind, which can also take a tree
 * inflated elsewhere. bind requires recyclerView and then tv_saved_parking. It returns a binding
 * only when both exist, and otherwise throws naming the first absent one.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class ParkingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSavedParking;

  private ParkingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSavedParking) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvSavedParking = tvSavedParking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent and no attaching; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. A true attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.parking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are absent, only recyclerView is searched and the message names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_saved_parking;
      TextView tvSavedParking = ViewBindings.findChildViewById(rootView, R.id.tv_saved_parking);
      if (tvSavedParking == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ParkingLayoutBinding((RelativeLayout) rootView, recyclerView, tvSavedParking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
