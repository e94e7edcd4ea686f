/*
 * Gives typed access to the views of the languages_native_ad_layout resource, whose root is a
 * NativeAdView. Either inflate overload creates the view tree and hands it to bind, and callers
 * may also call bind directly on a tree they inflated themselves. bind finds each required child
 * by id and then calls the private constructor, so a returned object always has every field set.
 * If any view is absent, bind throws instead of returning a partial binding. The fields are final,
 * and adView is the same object as the root.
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

public final class LanguagesNativeAdLayoutBinding implements ViewBinding {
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

  /**
   * Not a child lookup: bind fills this by casting the root itself, so adView and getRoot() return
   * the same NativeAdView.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final LinearLayout headingLayout;

  private LanguagesNativeAdLayoutBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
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
  public static LanguagesNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build layout params from and the XML root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a given parent still supplies
    // matching layout params. If attachToParent is true, parent must be non-null, or addView fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.languages_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are searched in a fixed order, and id is set before each search. If ad_headline is
    // absent, for example, the block exits with that id and ad_media is never searched.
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

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, R.id.ad_media);
      if (adMedia == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a NativeAdView throws ClassCastException here, after
      // the four lookups above have succeeded.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.heading_layout;
      LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, R.id.heading_layout);
      if (headingLayout == null) {
        break missingId;
      }

      return new LanguagesNativeAdLayoutBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adMedia, adView, headingLayout);
    }
    // Turns the int id into its full resource name, such as package:id/ad_body, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
