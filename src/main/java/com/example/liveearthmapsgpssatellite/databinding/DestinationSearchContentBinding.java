/*
 * Binds the destination_search_content layout: a voice-search AppCompatButton and a TextView under
 * a ConstraintLayout root. inflate creates the tree and delegates to bind, which resolves the two
 * children in order and builds the binding only when both exist.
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

public final class DestinationSearchContentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fromSearchVoicePlace;

  @NonNull
  public final TextView searchDestinationPlace;

  /**
   * Private so instances exist only after bind has found both children.
   */
  private DestinationSearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fromSearchVoicePlace, @NonNull TextView searchDestinationPlace) {
    this.rootView = rootView;
    this.fromSearchVoicePlace = fromSearchVoicePlace;
    this.searchDestinationPlace = searchDestinationPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; with true, parent.addView runs.
   */
  @NonNull
  public static DestinationSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.destination_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationSearchContentBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so a failed lookup can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names fromSearchVoicePlace.
      id = R.id.fromSearchVoicePlace;
      AppCompatButton fromSearchVoicePlace = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (fromSearchVoicePlace == null) {
        break missingId;
      }

      id = R.id.searchDestinationPlace;
      TextView searchDestinationPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchDestinationPlace == null) {
        break missingId;
      }

      return new DestinationSearchContentBinding((ConstraintLayout) rootView, fromSearchVoicePlace,
          searchDestinationPlace);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
