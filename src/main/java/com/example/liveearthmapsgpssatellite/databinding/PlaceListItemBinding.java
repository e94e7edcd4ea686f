/*
 * Wraps the place list item layout, whose only required child is the address text view, and builds
 * the holder either from a fresh inflation or from an existing view tree passed to bind.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class PlaceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Holds the same RelativeLayout object as rootView_, since bind casts the one root view into
   * both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  private PlaceListItemBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAddress) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.place_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than searched for, so it can never cause the missing-view
      // error; tv_address is the only id that can.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new PlaceListItemBinding((RelativeLayout) rootView, rootView2, tvAddress);
    }
    // Reached only when tv_address is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
