/*
 * Binds the views of the uv_list_items layout. inflate turns the layout into a view tree, bind
 * looks up each required child by ID, and the private constructor stores them all. A binding
 * object exists only when all eight children are present; otherwise bind throws before any object
 * is made. Callers reach the row's views through the public final fields and the top
 * ConstraintLayout through getRoot.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class UvListItemsBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind fills it by casting the passed view, so that view must
     * be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final TextView dayMinTemp;

    public final TextView dayMixTemp;

    public final TextView dayName;

    public final TextView dayProtectionTime;

    public final TextView dayUVIndexValue;

    public final Flow flowUVParent;

    public final ConstraintLayout uvParent;

    public final View view4;

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater builds no
     * layout params for the root from its XML attributes.
     */
    public static UvListItemsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static UvListItemsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater is never allowed to attach the view itself, though the parent's layout
        // params still apply to the root. Attaching happens only here, so z true with a null
        // viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.uv_list_items, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private UvListItemsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, Flow flow, ConstraintLayout constraintLayout2, View view) {
        this.rootView = constraintLayout;
        this.dayMinTemp = textView;
        this.dayMixTemp = textView2;
        this.dayName = textView3;
        this.dayProtectionTime = textView4;
        this.dayUVIndexValue = textView5;
        this.flowUVParent = flow;
        this.uvParent = constraintLayout2;
        this.view4 = view;
    }

    /**
     * Looks up each child in a fixed order and sets i just before every lookup, so when one
     * returns null i still holds the missing ID. For example, a tree without flowUVParent reports
     * flowUVParent in the message even though the five TextViews before it were found.
     */
    public static UvListItemsBinding bind(View view) {
        int i = R.id.dayMinTemp;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dayMinTemp);
        if (textView != null) {
            i = R.id.dayMixTemp;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.dayMixTemp);
            if (textView2 != null) {
                i = R.id.dayName;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.dayName);
                if (textView3 != null) {
                    i = R.id.dayProtectionTime;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.dayProtectionTime);
                    if (textView4 != null) {
                        i = R.id.dayUVIndexValue;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.dayUVIndexValue);
                        if (textView5 != null) {
                            i = R.id.flowUVParent;
                            Flow flow = (Flow) ViewBindings.findChildViewById(view, R.id.flowUVParent);
                            if (flow != null) {
                                i = R.id.uvParent;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.uvParent);
                                if (constraintLayout != null) {
                                    i = R.id.view4;
                                    View view4 = ViewBindings.findChildViewById(view, R.id.view4);
                                    if (view4 != null) {
                                        // Reached only when all eight lookups succeed. The root is
                                        // cast last, so a root of the wrong type raises
                                        // ClassCastException rather than the missing-view message.
                                        return new UvListItemsBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, textView5, flow, constraintLayout, view4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
