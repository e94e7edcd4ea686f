/*
 * Wraps the saved routes layout: a loading card, a no-records placeholder with its icon, a
 * progress bar, the routes list and the toolbar. bind looks up each required id under the given
 * root and builds the binding only when all six are present, and both inflate overloads end in
 * bind. A missing view stops binding with a NullPointerException that names it.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

/**
 * getRoot returns the ConstraintLayout that bind received and cast.
 */
public final class FragmentSavedRoutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView loadingCard;

  @NonNull
  public final ImageView noRecordFoundIcon;

  @NonNull
  public final LinearLayout recordNotFound;

  @NonNull
  public final ProgressBar routeProgress;

  @NonNull
  public final RecyclerView routesRecyclerview;

  /**
   * The toolbar's views are reached through this nested binding, created in bind from the toolbar
   * view.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Called only from bind, after every view has been found, so each field is non-null.
   */
  private FragmentSavedRoutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView loadingCard, @NonNull ImageView noRecordFoundIcon,
      @NonNull LinearLayout recordNotFound, @NonNull ProgressBar routeProgress,
      @NonNull RecyclerView routesRecyclerview, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loadingCard = loadingCard;
    this.noRecordFoundIcon = noRecordFoundIcon;
    this.recordNotFound = recordNotFound;
    this.routeProgress = routeProgress;
    this.routesRecyclerview = routesRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is always the layout root; when
    // attaching is asked for, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_saved_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout containing every required id; the lookups stop at the
   * first id not found.
   */
  @NonNull
  public static FragmentSavedRoutesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves id on the failed lookup; for example, if routes_recyclerview is absent, the
    // exception names it and the toolbar is never searched for.
    missingId: {
      id = R.id.loading_card;
      CardView loadingCard = ViewBindings.findChildViewById(rootView, R.id.loading_card);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.noRecordFoundIcon;
      ImageView noRecordFoundIcon = ViewBindings.findChildViewById(rootView, R.id.noRecordFoundIcon);
      if (noRecordFoundIcon == null) {
        break missingId;
      }

      id = R.id.recordNotFound;
      LinearLayout recordNotFound = ViewBindings.findChildViewById(rootView, R.id.recordNotFound);
      if (recordNotFound == null) {
        break missingId;
      }

      id = R.id.routeProgress;
      ProgressBar routeProgress = ViewBindings.findChildViewById(rootView, R.id.routeProgress);
      if (routeProgress == null) {
        break missingId;
      }

      id = R.id.routes_recyclerview;
      RecyclerView routesRecyclerview = ViewBindings.findChildViewById(rootView, R.id.routes_recyclerview);
      if (routesRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so an exception from the nested binding is the last way
      // bind can fail before the root cast.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentSavedRoutesBinding((ConstraintLayout) rootView, loadingCard,
          noRecordFoundIcon, recordNotFound, routeProgress, routesRecyclerview, binding_toolbar);
    }
    // Turns the failed id into its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
