/*
 * Gives typed access to the route tracking screen. That screen has a map view, location, save and
 * start-tracking controls, banner ad views and two included layouts, a tracking content panel and
 * a toolbar. The inflate overloads build R.layout.fragment_route_tracking and pass the root to
 * bind. bind resolves the children in a fixed order and wraps each include in its own binding. At
 * the first missing view it throws with that id's resource name. The object only holds references,
 * so each view's state and lifecycle stay with the owning screen.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class FragmentRouteTrackingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adIsLoading;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RelativeLayout bannerLay;

    @NonNull
    public final AppCompatImageView btnMyLocation;

    /**
     * Nested binding for an included layout, built in bind from the include's root view via
     * TrackingContentBinding.bind.
     */
    @NonNull
    public final TrackingContentBinding getTrackingLatLongContent;

    @NonNull
    public final LinearLayout loadingAdLay;

    /**
     * Kept only as a reference; nothing in this class calls the MapView's lifecycle methods, so
     * the owner has to forward them.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatImageView saveButton;

    @NonNull
    public final AppCompatButton startTracking;

    @NonNull
    public final CustomToolbarBinding toolbar;

    private FragmentRouteTrackingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
            @NonNull RelativeLayout bannerLay, @NonNull AppCompatImageView btnMyLocation,
            @NonNull TrackingContentBinding getTrackingLatLongContent,
            @NonNull LinearLayout loadingAdLay, @NonNull MapView mapView,
            @NonNull AppCompatImageView saveButton, @NonNull AppCompatButton startTracking,
            @NonNull CustomToolbarBinding toolbar) {
        this.rootView = rootView;
        this.adIsLoading = adIsLoading;
        this.adViewContainer = adViewContainer;
        this.bannerLay = bannerLay;
        this.btnMyLocation = btnMyLocation;
        this.getTrackingLatLongContent = getTrackingLatLongContent;
        this.loadingAdLay = loadingAdLay;
        this.mapView = mapView;
        this.saveButton = saveButton;
        this.startTracking = startTracking;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching; the returned root is detached until the caller places it.
     */
    @NonNull
    public static FragmentRouteTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * False is passed to the inflater so it returns the layout root, not the parent, which is what
     * bind needs. The parent still supplies layout params. Attaching happens afterwards with
     * addView, so attachToParent true with a null parent fails there.
     */
    @NonNull
    public static FragmentRouteTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_route_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is written before its lookup so a break leaves the failing id for the message. Order
     * is ad_is_loading first and toolbar last. rootView must be a ConstraintLayout or the cast at
     * the end throws.
     */
    @NonNull
    public static FragmentRouteTrackingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.ad_is_loading;
            TextView adIsLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adIsLoading == null) {
                break missingId;
            }

            id = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.banner_lay;
            RelativeLayout bannerLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerLay == null) {
                break missingId;
            }

            id = R.id.btn_my_location;
            AppCompatImageView btnMyLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnMyLocation == null) {
                break missingId;
            }

            id = R.id.getTrackingLatLongContent;
            // The include is fetched as a plain View and wrapped right away. Its nested binding is
            // built before loading_ad_lay and later views are checked, so a later miss discards it
            // and the exception still names the later id.
            View getTrackingLatLongContent = ViewBindings.findChildViewById(rootView, id);
            if (getTrackingLatLongContent == null) {
                break missingId;
            }
            TrackingContentBinding binding_getTrackingLatLongContent = TrackingContentBinding.bind(getTrackingLatLongContent);

            id = R.id.loading_ad_lay;
            LinearLayout loadingAdLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingAdLay == null) {
                break missingId;
            }

            id = R.id.map_view;
            MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.saveButton;
            AppCompatImageView saveButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.startTracking;
            AppCompatButton startTracking = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (startTracking == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Last lookup; only when every earlier view was found does the toolbar's nested
            // binding get built and the full binding returned.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

            return new FragmentRouteTrackingBinding((ConstraintLayout) rootView, adIsLoading,
                    adViewContainer, bannerLay, btnMyLocation, binding_getTrackingLatLongContent,
                    loadingAdLay, mapView, saveButton, startTracking, binding_toolbar);
        }
        // id holds the first lookup that returned null; getResourceName gives its readable name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
