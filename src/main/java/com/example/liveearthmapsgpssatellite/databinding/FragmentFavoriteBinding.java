/*
 * Binds the favourites layout: an ad container and banner, an included toolbar, an add button, an
 * empty-list message and a RecyclerView under a ConstraintLayout root. The inflate overloads build
 * the tree and pass it to bind, the only place instances are made. bind resolves six ids in a
 * fixed order, builds a nested CustomToolbarBinding for the included toolbar, and on the first id
 * it cannot find throws NullPointerException carrying that id's resource name. Fields are final
 * and set once, so the object only mirrors the tree it was bound to.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * A nested binding over the included view with id appToolbar, not the view itself.
   */
  @NonNull
  public final CustomToolbarBinding appToolbar;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatButton fabAddFavPlace;

  @NonNull
  public final TextView noFavPlaces;

  @NonNull
  public final RecyclerView rvFavouritePlaces;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull CustomToolbarBinding appToolbar,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatButton fabAddFavPlace,
      @NonNull TextView noFavPlaces, @NonNull RecyclerView rvFavouritePlaces) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.bannerLay = bannerLay;
    this.fabAddFavPlace = fabAddFavPlace;
    this.noFavPlaces = noFavPlaces;
    this.rvFavouritePlaces = rvFavouritePlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets matching layout params. The tree is not attached
    // during inflation, so bind always sees the layout's root.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the id
    // that failed.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      View appToolbar = ViewBindings.findChildViewById(rootView, R.id.appToolbar);
      if (appToolbar == null) {
        break missingId;
      }
      // Built right after its view is found and before banner_lay is checked, so an exception from
      // it is raised ahead of any later missing view.
      CustomToolbarBinding binding_appToolbar = CustomToolbarBinding.bind(appToolbar);

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, R.id.banner_lay);
      if (bannerLay == null) {
        break missingId;
      }

      // If ad_view_container, appToolbar and banner_lay are present but this button is not, the
      // exception names fab_add_fav_place and the last two ids are never looked up.
      id = R.id.fab_add_fav_place;
      AppCompatButton fabAddFavPlace = ViewBindings.findChildViewById(rootView, R.id.fab_add_fav_place);
      if (fabAddFavPlace == null) {
        break missingId;
      }

      id = R.id.no_fav_places;
      TextView noFavPlaces = ViewBindings.findChildViewById(rootView, R.id.no_fav_places);
      if (noFavPlaces == null) {
        break missingId;
      }

      id = R.id.rv_favourite_places;
      RecyclerView rvFavouritePlaces = ViewBindings.findChildViewById(rootView, R.id.rv_favourite_places);
      if (rvFavouritePlaces == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must really be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, adViewContainer,
          binding_appToolbar, bannerLay, fabAddFavPlace, noFavPlaces, rvFavouritePlaces);
    }
    // Maps the failing id to its full resource name so the message identifies the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
