/*
 * Binds the fragment_world_tour_places layout, a ConstraintLayout holding a plain View, a
 * FrameLayout, a RecyclerView and two included sections. inflate builds the tree and passes its
 * root to bind. bind checks each id in order and wraps the getAdContent and toolbar includes in
 * their own bindings; the first missing id ends in a NullPointerException that names it.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentWorldTourPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, because bind keeps whatever class the layout gives this id without
   * narrowing it.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final FrameLayout famousPlacesBanner;

  @NonNull
  public final RecyclerView famousPlacesRecyclerView;

  /**
   * getAdContent and toolbar are nested bindings that expose the included layouts' views through
   * AdsLayoutBinding and CustomToolbarBinding.
   */
  @NonNull
  public final AdsLayoutBinding getAdContent;

  @NonNull
  public final CustomToolbarBinding toolbar;

  private FragmentWorldTourPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankView, @NonNull FrameLayout famousPlacesBanner,
      @NonNull RecyclerView famousPlacesRecyclerView, @NonNull AdsLayoutBinding getAdContent,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.famousPlacesBanner = famousPlacesBanner;
    this.famousPlacesRecyclerView = famousPlacesRecyclerView;
    this.getAdContent = getAdContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldTourPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldTourPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root, not parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_world_tour_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldTourPlacesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.blank_view;
      // Any view found under blank_view is accepted, because the target type is View, so only its
      // absence stops binding.
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.famousPlacesBanner;
      FrameLayout famousPlacesBanner = ViewBindings.findChildViewById(rootView, id);
      if (famousPlacesBanner == null) {
        break missingId;
      }

      id = R.id.famousPlacesRecyclerView;
      RecyclerView famousPlacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (famousPlacesRecyclerView == null) {
        break missingId;
      }

      id = R.id.getAdContent;
      // Each include is null-checked under its own id before its binding class resolves the views
      // inside it, so a wholly absent section is reported by the include's id.
      View getAdContent = ViewBindings.findChildViewById(rootView, id);
      if (getAdContent == null) {
        break missingId;
      }
      AdsLayoutBinding binding_getAdContent = AdsLayoutBinding.bind(getAdContent);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // rootView must be a ConstraintLayout; this cast throws ClassCastException otherwise, even
      // after all lookups have passed.
      return new FragmentWorldTourPlacesBinding((ConstraintLayout) rootView, blankView,
          famousPlacesBanner, famousPlacesRecyclerView, binding_getAdContent, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
