/*
 * Binds the dummylayout layout: a ConstraintLayout root, exposed both as rootView and as adView,
 * plus a destination row of a ConstraintLayout, two image views and an address TextView. inflate
 * creates the tree and passes its root to bind. bind casts the root first, then resolves four
 * children by id in a fixed order. An instance is built only if all four are found.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class DummylayoutBinding implements ViewBinding {
  /**
   * Same object as adView; getRoot() and adView return the one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root cast, not found by id, so it never triggers the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final ConstraintLayout destinationLocationLay;

  @NonNull
  public final AppCompatImageView iconDestination;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final TextView tvDestinationAddress;

  /**
   * Private; bind passes rootView both as the root and as adView.
   */
  private DummylayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout adView,
      @NonNull ConstraintLayout destinationLocationLay,
      @NonNull AppCompatImageView iconDestination, @NonNull AppCompatImageView search,
      @NonNull TextView tvDestinationAddress) {
    this.rootView = rootView;
    this.adView = adView;
    this.destinationLocationLay = destinationLocationLay;
    this.iconDestination = iconDestination;
    this.search = search;
    this.tvDestinationAddress = tvDestinationAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the tree stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DummylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dummylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummylayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the child that was absent.
    int id;
    missingId: {
      // The root layout itself is the ad view
      ConstraintLayout adView = (ConstraintLayout) rootView;

      // The root cast comes before this first lookup, so a wrong root type throws
      // ClassCastException before any id is checked.
      id = R.id.destination_location_lay;
      ConstraintLayout destinationLocationLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (destinationLocationLay == null) {
        break missingId;
      }

      id = R.id.icon_destination;
      AppCompatImageView iconDestination = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDestination == null) {
        break missingId;
      }

      // Cast to AppCompatImageView; a view with this id of another class throws ClassCastException
      // instead of taking the missing-view path.
      id = R.id.search;
      AppCompatImageView search = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_destination_address;
      TextView tvDestinationAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      return new DummylayoutBinding((ConstraintLayout) rootView, adView, destinationLocationLay,
          iconDestination, search, tvDestinationAddress);
    }
    // If destination_location_lay and icon_destination resolve but search does not, id is
    // R.id.search and the message ends with id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
