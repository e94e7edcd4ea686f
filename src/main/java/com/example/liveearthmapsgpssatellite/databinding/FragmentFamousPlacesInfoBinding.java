/*
 * Gives typed access to the four children of the famous-places info layout: two text views and two
 * image views under a RelativeLayout root. Instances come only from bind, which the inflate
 * overloads call after building the tree. bind checks each id in turn and reports the first absent
 * one by resource name in a NullPointerException.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentFamousPlacesInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Description;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView placeImage;

  private FragmentFamousPlacesInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Description, @NonNull ImageView backbutton,
      @NonNull TextView headingText, @NonNull ImageView placeImage) {
    this.rootView = rootView;
    this.Description = Description;
    this.backbutton = backbutton;
    this.headingText = headingText;
    this.placeImage = placeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousPlacesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousPlacesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params but never attaches here. Attaching happens
    // below, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_famous_places_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousPlacesInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The variable id tracks which lookup is in progress, so the shared throw at the end can name
    // the exact view that was not found.
    missingId: {
      id = R.id.Description;
      TextView Description = ViewBindings.findChildViewById(rootView, R.id.Description);
      if (Description == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = ViewBindings.findChildViewById(rootView, R.id.backbutton);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, R.id.headingText);
      if (headingText == null) {
        break missingId;
      }

      // Last lookup: if Description, backbutton and headingText were found but placeImage was not,
      // the exception names placeImage.
      id = R.id.placeImage;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, R.id.placeImage);
      if (placeImage == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new FragmentFamousPlacesInfoBinding((RelativeLayout) rootView, Description, backbutton,
          headingText, placeImage);
    }
    // getResourceName expects an id that exists in the app's resources, which holds because id is
    // always one of the R.id constants set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
