/*
 * Binds the fragment_search_favorite_places layout to typed fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and always hands the root to bind.
 * bind looks up eleven child views by id in a fixed order and stops at the first one that is
 * absent. When all are found, it passes them with the root to the private constructor. The result
 * keeps final references to those views, so it describes only the one tree it was bound to.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class FragmentSearchFavoritePlacesBinding implements ViewBinding {
    /**
     * The root of the inflated layout. It is kept private and exposed through getRoot, as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton addFavPlace;

    @NonNull
    public final ConstraintLayout addressesLay;

    @NonNull
    public final AppCompatImageView arrowBack;

    @NonNull
    public final AppCompatButton btnMyLocation;

    @NonNull
    public final ConstraintLayout destinationLocationLay;

    /**
     * Typed as plain View, so callers get only View methods unless they cast it themselves.
     */
    @NonNull
    public final View mainView;

    /**
     * The binding only stores this reference and calls none of the map's own methods.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatImageView search;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvDestinationAddress;

    /**
     * Private, so bind is the only way to build an instance, and every field holds a view that
     * bind actually found.
     */
    private FragmentSearchFavoritePlacesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton addFavPlace, @NonNull ConstraintLayout addressesLay,
            @NonNull AppCompatImageView arrowBack, @NonNull AppCompatButton btnMyLocation,
            @NonNull ConstraintLayout destinationLocationLay, @NonNull View mainView,
            @NonNull MapView mapView, @NonNull AppCompatImageView search, @NonNull TextView title,
            @NonNull ConstraintLayout toolbar, @NonNull TextView tvDestinationAddress) {
        this.rootView = rootView;
        this.addFavPlace = addFavPlace;
        this.addressesLay = addressesLay;
        this.arrowBack = arrowBack;
        this.btnMyLocation = btnMyLocation;
        this.destinationLocationLay = destinationLocationLay;
        this.mainView = mainView;
        this.mapView = mapView;
        this.search = search;
        this.title = title;
        this.toolbar = toolbar;
        this.tvDestinationAddress = tvDestinationAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters from, so the root's
        // layout_ attributes are dropped until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root rather than the parent. A
        // given parent is still used to create the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_search_favorite_places, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so both paths go through the same
        // lookups.
        return bind(root);
    }

    @NonNull
    public static FragmentSearchFavoritePlacesBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found. For example, if addresses_lay is absent, id equals R.id.addresses_lay when
            // the block is left.
            id = R.id.add_fav_place;
            // findChildViewById searches below rootView, and its result is cast to the declared
            // type. A view with this id but another class therefore throws ClassCastException
            // instead of reaching the null check.
            AppCompatButton addFavPlace = ViewBindings.findChildViewById(rootView, id);
            if (addFavPlace == null) {
                break missingId;
            }

            id = R.id.addresses_lay;
            ConstraintLayout addressesLay = ViewBindings.findChildViewById(rootView, id);
            if (addressesLay == null) {
                break missingId;
            }

            id = R.id.arrow_back;
            AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
            if (arrowBack == null) {
                break missingId;
            }

            id = R.id.btn_my_location;
            AppCompatButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnMyLocation == null) {
                break missingId;
            }

            id = R.id.destination_location_lay;
            ConstraintLayout destinationLocationLay = ViewBindings.findChildViewById(rootView, id);
            if (destinationLocationLay == null) {
                break missingId;
            }

            id = R.id.mainView;
            View mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.search;
            AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_destination_address;
            TextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationAddress == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast requires the layout root to
            // be a ConstraintLayout.
            return new FragmentSearchFavoritePlacesBinding((ConstraintLayout) rootView, addFavPlace,
                    addressesLay, arrowBack, btnMyLocation, destinationLocationLay, mainView, mapView,
                    search, title, toolbar, tvDestinationAddress);
        }
        // Only a break gets here. getResourceName turns the numeric id into the package:id/entry
        // form, so a missing title view is reported as ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
