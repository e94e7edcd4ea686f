/*
 * Binds the fragments_toolbar layout, a ConstraintLayout with a TextView and an AppCompatButton.
 * inflate builds the tree unattached, optionally adds it to parent, and passes it to bind. bind
 * looks up fragmentName and then getBackButton, and throws a NullPointerException naming the first
 * id it cannot find.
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

public final class FragmentsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentName;

  @NonNull
  public final AppCompatButton getBackButton;

  private FragmentsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentName, @NonNull AppCompatButton getBackButton) {
    this.rootView = rootView;
    this.fragmentName = fragmentName;
    this.getBackButton = getBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragments_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsToolbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.fragmentName;
      // The lookup searches below rootView; a view with this id that is not a TextView fails the
      // cast with ClassCastException instead of reaching the null check.
      TextView fragmentName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentName == null) {
        break missingId;
      }

      id = R.id.getBackButton;
      AppCompatButton getBackButton = ViewBindings.findChildViewById(rootView, id);
      if (getBackButton == null) {
        break missingId;
      }

      return new FragmentsToolbarBinding((ConstraintLayout) rootView, fragmentName, getBackButton);
    }
    // If fragmentName is absent, id still holds R.id.fragmentName and the message ends in
    // :id/fragmentName; getBackButton is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
