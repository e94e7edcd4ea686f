/*
 * Binds the weather_detail_content layout. inflate builds the view tree, bind finds the two
 * RecyclerViews and the inner ConstraintLayout by ID, and the private constructor stores them with
 * the root. A missing child stops bind with an exception, so a returned binding always has every
 * field set.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class WeatherDetailContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView DaysHoursRecyclerview;

    public final ConstraintLayout bottomParent;

    public final RecyclerView weatherDaysRecyclerview;

    public static WeatherDetailContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. When z is true the view is added to viewGroup
     * afterwards, so viewGroup must then be non-null.
     */
    public static WeatherDetailContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.weather_detail_content, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private WeatherDetailContentBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout2, RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.DaysHoursRecyclerview = recyclerView;
        this.bottomParent = constraintLayout2;
        this.weatherDaysRecyclerview = recyclerView2;
    }

    /**
     * i is set to each ID just before that ID is searched, so the exception names the first absent
     * child. For example, a layout lacking bottomParent fails there and never looks for
     * weatherDaysRecyclerview.
     */
    public static WeatherDetailContentBinding bind(View view) {
        int i = R.id.DaysHoursRecyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.DaysHoursRecyclerview);
        if (recyclerView != null) {
            i = R.id.bottomParent;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomParent);
            if (constraintLayout != null) {
                i = R.id.weatherDaysRecyclerview;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.weatherDaysRecyclerview);
                if (recyclerView2 != null) {
                    // The passed view is cast to ConstraintLayout only after all three children
                    // have been found.
                    return new WeatherDetailContentBinding((ConstraintLayout) view, recyclerView, constraintLayout, recyclerView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
