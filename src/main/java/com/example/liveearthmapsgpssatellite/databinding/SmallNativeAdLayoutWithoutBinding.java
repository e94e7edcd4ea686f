/*
 * Binds the small_native_ad_layout_without layout, another ad layout rooted in a NativeAdView.
 * Where the other small ad layout has media and heading views, this one has an app icon ImageView
 * and an ad_layout LinearLayout. inflate turns the layout into views and calls bind. bind finds
 * the five children by id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. As in the other ad binding, the adView field and getRoot()
 * return the same root object.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdLayoutWithoutBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final NativeAdView adView;

    private SmallNativeAdLayoutWithoutBinding(@NonNull NativeAdView rootView,
            @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull LinearLayout adLayout, @NonNull NativeAdView adView) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLayout = adLayout;
        this.adView = adView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallNativeAdLayoutWithoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallNativeAdLayoutWithoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_native_ad_layout_without, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallNativeAdLayoutWithoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.ad_app_icon;
            // Lookups run in this order, starting with ad_app_icon. If several ids are missing,
            // only the first one in this sequence appears in the exception.
            ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // The call-to-action view must be an AppCompatButton, not just any Button, or the cast
            // throws ClassCastException.
            AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ad_layout);
            if (adLayout == null) {
                break missingId;
            }

            // The root is reused as adView without any lookup, after all five children were found.
            // A root that is not a NativeAdView throws ClassCastException here.
            NativeAdView adView = (NativeAdView) rootView;

            return new SmallNativeAdLayoutWithoutBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, adLayout, adView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id holding the resource that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
