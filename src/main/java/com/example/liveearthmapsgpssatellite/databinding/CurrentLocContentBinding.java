/*
 * Binds the current_loc_content layout: a ConstraintLayout root holding a TextView and an
 * AppCompatButton. inflate builds the tree and calls bind. bind checks the two ids in order and
 * throws, naming the first one that is missing.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class CurrentLocContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchSourcePlace;

  @NonNull
  public final AppCompatButton toSearchPlaceButton;

  private CurrentLocContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchSourcePlace, @NonNull AppCompatButton toSearchPlaceButton) {
    this.rootView = rootView;
    this.searchSourcePlace = searchSourcePlace;
    this.toSearchPlaceButton = toSearchPlaceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLocContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentLocContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params, but the inflater never attaches it.
    // attachToParent true therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.current_loc_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentLocContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      id = R.id.searchSourcePlace;
      TextView searchSourcePlace = (TextView) ViewBindings.findChildViewById(rootView, R.id.searchSourcePlace);
      if (searchSourcePlace == null) {
        break missingId;
      }

      id = R.id.toSearchPlaceButton;
      // Checked second. If both views are absent, the message names searchSourcePlace, because id
      // still holds that value at the first break.
      AppCompatButton toSearchPlaceButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.toSearchPlaceButton);
      if (toSearchPlaceButton == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a ConstraintLayout
      // passes both checks and then throws ClassCastException.
      return new CurrentLocContentBinding((ConstraintLayout) rootView, searchSourcePlace,
          toSearchPlaceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
