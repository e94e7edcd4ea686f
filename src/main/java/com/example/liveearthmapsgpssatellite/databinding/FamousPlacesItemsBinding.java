/*
 * Binds the icon, the name text and the card of one famous_places_items entry to typed fields,
 * with a ConstraintLayout as root. inflate builds the view tree and passes its root to bind. bind
 * checks itemIcon, itemName and materialCardView in that order and returns a binding only if all
 * three exist. The first absent id is reported in a NullPointerException, and the children after
 * it are not checked.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FamousPlacesItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView materialCardView;

  private FamousPlacesItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemName, @NonNull CardView materialCardView) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousPlacesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false leaves the returned root without a parent, so the caller decides when and where
   * to add it; passing true adds it to parent at once and requires parent to be non-null.
   */
  @NonNull
  public static FamousPlacesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.famous_places_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousPlacesItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.itemIcon;
      ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      // The card is found as a descendant of the root, not as the root itself, so the root and the
      // card are separate views.
      CardView materialCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      return new FamousPlacesItemsBinding((ConstraintLayout) rootView, itemIcon, itemName,
          materialCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
