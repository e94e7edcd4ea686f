/*
 * Binds the custom_toolbar layout to a back-arrow image view and a title text view under a
 * ConstraintLayout root. Both inflate overloads lead to bind, which looks up the two children in
 * order and throws with the name of the first missing one, so the returned binding always has both
 * fields set.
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

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final TextView title;

  private CustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived for the root, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported.
    int id;
    missingId: {
      // arrow_back is checked before title, so if both are missing, only arrow_back appears in the
      // exception message.
      id = R.id.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, or it throws ClassCastException.
      return new CustomToolbarBinding((ConstraintLayout) rootView, arrowBack, title);
    }
    // id still holds the value set just before the failed lookup, and it is turned into a name
    // such as com.example.liveearthmapsgpssatellite:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
