/*
 * Binds the fragment_nearby_places layout. inflate creates the views, and bind resolves seven
 * children by id, wrapping the getAdContent and toolbar sub-layouts in AdsLayoutBinding and
 * CustomToolbarBinding before constructing the binding. The constructor is private, so bind is the
 * single path to an instance and every field is non-null once it exists. The first absent id stops
 * the process with a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentNearbyPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adIsLoading;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final View blankView;

  @NonNull
  public final AdsLayoutBinding getAdContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbarBinding toolbar;

  private FragmentNearbyPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout bannerLay, @NonNull View blankView,
      @NonNull AdsLayoutBinding getAdContent, @NonNull RecyclerView recyclerView,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adIsLoading = adIsLoading;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.blankView = blankView;
    this.getAdContent = getAdContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so the parent's layout
    // parameters apply while the add is done explicitly below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_nearby_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyPlacesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves the block with id set to the id that failed, skipping the return; the checks
    // run in declaration order, so with both banner_lay and blank_view absent the error names
    // banner_lay.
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

      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.getAdContent;
      View getAdContent = ViewBindings.findChildViewById(rootView, id);
      if (getAdContent == null) {
        break missingId;
      }
      // getAdContent is fetched as a plain View and immediately handed to AdsLayoutBinding.bind,
      // so the nested binding exists before recyclerView and toolbar are checked.
      AdsLayoutBinding binding_getAdContent = AdsLayoutBinding.bind(getAdContent);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // All seven lookups passed at this point; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new FragmentNearbyPlacesBinding((ConstraintLayout) rootView, adIsLoading,
          adViewContainer, bannerLay, blankView, binding_getAdContent, recyclerView, binding_toolbar);
    }
    // getResourceName turns the integer id left by the failed check into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
