/*
 * Wraps the ads_layout view tree, whose root ConstraintLayout is the only view exposed; bind does
 * no child lookups, so it cannot fail over an absent ID.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.liveearthmapsgpssatellite.R;

public final class AdsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout adLayoutParent;

  private AdsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayoutParent) {
    this.rootView = rootView;
    this.adLayoutParent = adLayoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a ConstraintLayout.
    ConstraintLayout adLayoutParent = (ConstraintLayout) rootView;

    return new AdsLayoutBinding((ConstraintLayout) rootView, adLayoutParent);
  }
}
