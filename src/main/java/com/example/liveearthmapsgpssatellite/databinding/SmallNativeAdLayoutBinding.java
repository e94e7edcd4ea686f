/*
 * Binds the small_native_ad_layout layout, whose root is a Google Mobile Ads NativeAdView. inflate
 * builds the tree and calls bind. bind finds the body text, the call-to-action button, the
 * headline, the MediaView and the heading LinearLayout by id, and pairs them with the root. The
 * root is exposed twice, as getRoot() and as the adView field, and both are the same NativeAdView.
 * A missing child stops binding and raises a NullPointerException naming its id.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdLayoutBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final LinearLayout headingLayout;

    private SmallNativeAdLayoutBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia, @NonNull NativeAdView adView,
            @NonNull LinearLayout headingLayout) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adView = adView;
        this.headingLayout = headingLayout;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. Attaching, when asked for, is done
        // afterwards with addView, so bind receives the NativeAdView and not parent.
        View root = inflater.inflate(R.layout.small_native_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallNativeAdLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            // The view under ad_media must be a Mobile Ads MediaView; any other type fails with
            // ClassCastException.
            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media);
            if (adMedia == null) {
                break missingId;
            }

            // adView is the root itself, so it needs no lookup and id is not updated. This cast
            // runs before heading_layout is checked, so a root of the wrong type throws
            // ClassCastException even when heading_layout is also missing.
            NativeAdView adView = (NativeAdView) rootView;

            id = R.id.heading_layout;
            LinearLayout headingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.heading_layout);
            if (headingLayout == null) {
                break missingId;
            }

            // The rootView and adView arguments are the same object, so getRoot() == adView holds
            // for every instance.
            return new SmallNativeAdLayoutBinding((NativeAdView) rootView, adBody, adCallToAction,
                    adHeadline, adMedia, adView, headingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
