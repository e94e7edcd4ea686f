/*
 * Binds the fragment_search_place layout. inflate builds the tree and passes its root to bind,
 * which looks up each required child by id and fails on the first one missing. Two fields are not
 * plain child lookups. searchParent is the root itself, and the toolbar view is wrapped in its own
 * CustomToolbarBinding, so the toolbar's children are reached through that nested binding.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentSearchPlaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSearch;

    @NonNull
    public final EditText inputAddress;

    @NonNull
    public final LinearLayout loadingAdLay;

    @NonNull
    public final RecyclerView rvPlaces;

    @NonNull
    public final ConstraintLayout searchBar;

    /**
     * The same object as rootView, so getRoot() and this field refer to one view.
     */
    @NonNull
    public final ConstraintLayout searchParent;

    @NonNull
    public final ImageView seprater;

    /**
     * Holds the nested binding built from the toolbar view, not the toolbar view itself.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;

    /**
     * Only bind calls this, after every required view has been found.
     */
    private FragmentSearchPlaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSearch, @NonNull EditText inputAddress,
            @NonNull LinearLayout loadingAdLay, @NonNull RecyclerView rvPlaces,
            @NonNull ConstraintLayout searchBar, @NonNull ConstraintLayout searchParent,
            @NonNull ImageView seprater, @NonNull CustomToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.inputAddress = inputAddress;
        this.loadingAdLay = loadingAdLay;
        this.rvPlaces = rvPlaces;
        this.searchBar = searchBar;
        this.searchParent = searchParent;
        this.seprater = seprater;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root. A non-null parent still supplies the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_search_place, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchPlaceBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so a break leaves id naming the view
            // that was absent.
            id = R.id.btn_search;
            AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.input_address;
            EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
            if (inputAddress == null) {
                break missingId;
            }

            id = R.id.loading_ad_lay;
            LinearLayout loadingAdLay = ViewBindings.findChildViewById(rootView, id);
            if (loadingAdLay == null) {
                break missingId;
            }

            id = R.id.rv_places;
            RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
            if (rvPlaces == null) {
                break missingId;
            }

            id = R.id.search_bar;
            ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // Cast directly rather than looked up, since findChildViewById only searches below the
            // root. A root that is not a ConstraintLayout throws ClassCastException here, before
            // the remaining lookups run.
            ConstraintLayout searchParent = (ConstraintLayout) rootView;

            id = R.id.seprater;
            ImageView seprater = ViewBindings.findChildViewById(rootView, id);
            if (seprater == null) {
                break missingId;
            }

            // Only the toolbar's presence is checked at this level. Its own children are left to
            // CustomToolbarBinding.bind.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This call sits inside the labeled block but not inside any handler, so any exception
            // it raises passes straight out of bind.
            CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

            // The cast repeats the one made for searchParent, so the root and searchParent
            // arguments are the same instance.
            return new FragmentSearchPlaceBinding((ConstraintLayout) rootView, btnSearch,
                    inputAddress, loadingAdLay, rvPlaces, searchBar, searchParent, seprater,
                    binding_toolbar);
        }
        // getResourceName gives the package:id/entry form. A missing rv_places view is reported
        // with id/rv_places at the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
