/*
 * Gives typed access to the views of the saved parking layout: the ad area, the add button, the
 * loading card, the list with its progress bar, the toolbar and a label. inflate creates the
 * layout and defers to bind, which searches for every required id in field order under the root.
 * It constructs the binding only when all are found and otherwise throws a NullPointerException
 * naming the first absent id. The nested toolbar comes back as its own CustomToolbarBinding, and
 * all fields are final and non-null once built.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

/**
 * The root is held privately and returned by getRoot, always as the ConstraintLayout that bind
 * cast it to.
 */
public final class FragmentSaveParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adIsLoading;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final AppCompatButton fabAddFavPlace;

  @NonNull
  public final LinearLayout loadingAdLay;

  @NonNull
  public final CardView loadingCard;

  @NonNull
  public final ConstraintLayout parkingListParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar routeProgress;

  /**
   * A nested binding built by CustomToolbarBinding.bind from the toolbar view, rather than the
   * view itself.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvSavedParking;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private FragmentSaveParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout bannerLay, @NonNull AppCompatButton fabAddFavPlace,
      @NonNull LinearLayout loadingAdLay, @NonNull CardView loadingCard,
      @NonNull ConstraintLayout parkingListParent, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar routeProgress, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView tvSavedParking) {
    this.rootView = rootView;
    this.adIsLoading = adIsLoading;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.fabAddFavPlace = fabAddFavPlace;
    this.loadingAdLay = loadingAdLay;
    this.loadingCard = loadingCard;
    this.parkingListParent = parkingListParent;
    this.recyclerView = recyclerView;
    this.routeProgress = routeProgress;
    this.toolbar = toolbar;
    this.tvSavedParking = tvSavedParking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached and its parent-dependent layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root returned here is the layout's own root;
    // attaching, when asked for, uses parent.addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_save_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree whose root is a ConstraintLayout containing all eleven required ids;
   * ids are matched exactly as written, whether snake_case or camelCase.
   */
  @NonNull
  public static FragmentSaveParkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the failed view; if
    // recyclerView were missing, the message would name that id and routeProgress and later views
    // would not be looked up.
    missingId: {
      id = R.id.ad_is_loading;
      TextView adIsLoading = ViewBindings.findChildViewById(rootView, R.id.ad_is_loading);
      if (adIsLoading == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, R.id.banner_lay);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.fab_add_fav_place;
      AppCompatButton fabAddFavPlace = ViewBindings.findChildViewById(rootView, R.id.fab_add_fav_place);
      if (fabAddFavPlace == null) {
        break missingId;
      }

      id = R.id.loading_ad_lay;
      LinearLayout loadingAdLay = ViewBindings.findChildViewById(rootView, R.id.loading_ad_lay);
      if (loadingAdLay == null) {
        break missingId;
      }

      id = R.id.loading_card;
      CardView loadingCard = ViewBindings.findChildViewById(rootView, R.id.loading_card);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.parkingListParent;
      ConstraintLayout parkingListParent = ViewBindings.findChildViewById(rootView, R.id.parkingListParent);
      if (parkingListParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.routeProgress;
      ProgressBar routeProgress = ViewBindings.findChildViewById(rootView, R.id.routeProgress);
      if (routeProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before tv_saved_parking is searched, so a failure inside the nested
      // binding surfaces first, as that binding's exception.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tv_saved_parking;
      TextView tvSavedParking = ViewBindings.findChildViewById(rootView, R.id.tv_saved_parking);
      if (tvSavedParking == null) {
        break missingId;
      }

      // Only a complete set of lookups reaches this point; the root must itself be a
      // ConstraintLayout or the cast throws.
      return new FragmentSaveParkingBinding((ConstraintLayout) rootView, adIsLoading, adViewContainer,
          bannerLay, fabAddFavPlace, loadingAdLay, loadingCard, parkingListParent, recyclerView,
          routeProgress, binding_toolbar, tvSavedParking);
    }
    // The resource name makes the error message readable, where the raw integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
