/*
 * Binds the ad_unified_language_cp layout, rooted at a NativeAdView, to seven typed child fields.
 * The inflate overloads create the tree and pass it to bind. bind looks the children up in
 * declaration order and returns a binding only when all seven are present; otherwise it throws
 * with the resource name of the first absent one. Here the call-to-action is a plain TextView and
 * there is no media view.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdUnifiedLanguageCpBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView attribution;

  @NonNull
  public final LinearLayout linearLayout17;

  /**
   * Private; bind is the only construction path, and it calls this only after every lookup
   * succeeded.
   */
  private AdUnifiedLanguageCpBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline, @NonNull RatingBar adStars, @NonNull TextView attribution,
      @NonNull LinearLayout linearLayout17) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adStars = adStars;
    this.attribution = attribution;
    this.linearLayout17 = linearLayout17;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedLanguageCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedLanguageCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated view itself, and attaching is
    // done explicitly below; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ad_unified_language_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedLanguageCpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id still holding that child's ID, so only the first gap in
    // this order is reported, even if several children are absent.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, R.id.ad_body);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, R.id.ad_headline);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, R.id.ad_stars);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.attribution;
      TextView attribution = ViewBindings.findChildViewById(rootView, R.id.attribution);
      if (attribution == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, R.id.linearLayout17);
      if (linearLayout17 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NativeAdView; any other root type throws a
      // ClassCastException here.
      return new AdUnifiedLanguageCpBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adStars, attribution, linearLayout17);
    }
    // Reached only through a break; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
