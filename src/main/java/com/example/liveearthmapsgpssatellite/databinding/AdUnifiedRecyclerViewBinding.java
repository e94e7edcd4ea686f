/*
 * Binds the ad_unified_recycler_view layout, a NativeAdView root with six looked-up children. The
 * inflate overloads build the tree and pass it to bind. bind finds the body, call-to-action
 * button, headline, ad layout, media view and heading layout in that order, takes adView from the
 * root itself, and throws with the first missing ID if any lookup fails.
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

public final class AdUnifiedRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final MediaView adMedia;

  /**
   * Same object as rootView; it is set by casting the root, not by a child lookup.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final LinearLayout headingLayout;

  /**
   * Private, so a binding exists only once bind has resolved every field.
   */
  private AdUnifiedRecyclerViewBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull LinearLayout adLayout, @NonNull MediaView adMedia, @NonNull NativeAdView adView,
      @NonNull LinearLayout headingLayout) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLayout = adLayout;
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
  public static AdUnifiedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding explicitly keeps the returned root the inflated view;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.ad_unified_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedRecyclerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break exits with id naming the failed lookup. For example, if ad_body and
    // ad_call_to_action are found but ad_headline is not, the third break fires and the message
    // names ad_headline.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, R.id.ad_layout);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      // The cast happens before the heading_layout lookup, so a root that is not a NativeAdView
      // throws a ClassCastException here even when heading_layout is also absent.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.heading_layout;
      LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, R.id.heading_layout);
      if (headingLayout == null) {
        break missingId;
      }

      return new AdUnifiedRecyclerViewBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adLayout, adMedia, adView, headingLayout);
    }
    // getResourceName converts the last attempted ID into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
