/*
 * Binds the views of the countries info layout, which has a search box, a list, a banner area and
 * a loading panel, to typed final fields. The inflate methods build the tree and pass it to bind,
 * which finds each required child by id in a fixed order and throws with the first missing id's
 * resource name. Two included layouts, the toolbar and the loading panel, are wrapped in their own
 * nested bindings before the private constructor stores everything.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentCountriesInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adIsLoading;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final CustomToolbarBinding getToolBarContent;

  /**
   * Holds the nested binding for the loading panel, built from the included view.
   */
  @NonNull
  public final LoadingCountryBinding layoutLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so only bind creates instances, after confirming each view exists.
   */
  private FragmentCountriesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout bannerLay, @NonNull CustomToolbarBinding getToolBarContent,
      @NonNull LoadingCountryBinding layoutLoading, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.adIsLoading = adIsLoading;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.getToolBarContent = getToolBarContent;
    this.layoutLoading = layoutLoading;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; the parent, if given, only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_countries_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before checking for null, so a break leaves id naming the first absent
    // view in this order.
    missingId: {
      id = R.id.ad_is_loading;
      TextView adIsLoading = ViewBindings.findChildViewById(rootView, id);
      if (adIsLoading == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.getToolBarContent;
      View getToolBarContent = ViewBindings.findChildViewById(rootView, id);
      if (getToolBarContent == null) {
        break missingId;
      }
      CustomToolbarBinding binding_getToolBarContent = CustomToolbarBinding.bind(getToolBarContent);

      id = R.id.layoutLoading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Like the toolbar, the loading panel is bound only after its root view has been found.
      LoadingCountryBinding binding_layoutLoading = LoadingCountryBinding.bind(layoutLoading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentCountriesInfoBinding((ConstraintLayout) rootView, adIsLoading,
          adViewContainer, bannerLay, binding_getToolBarContent, binding_layoutLoading, recyclerView,
          searchView);
    }
    // For example, a layout without the search view breaks out at the last check with id set to
    // R.id.searchView, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
