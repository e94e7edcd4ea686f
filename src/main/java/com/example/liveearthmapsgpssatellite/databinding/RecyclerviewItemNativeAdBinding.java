/*
 * Wraps the native ad list item layout, exposing a loader text view and a FrameLayout placeholder.
 * Both inflate overloads build the tree and pass its root to bind, which checks both children in
 * order and throws on the first one absent. The root is cast to ConstraintLayout, so the layout's
 * top element must be of that type.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class RecyclerviewItemNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsLoader;

  @NonNull
  public final FrameLayout frameLayoutAdPlaceholder;

  private RecyclerviewItemNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsLoader, @NonNull FrameLayout frameLayoutAdPlaceholder) {
    this.rootView = rootView;
    this.adsLoader = adsLoader;
    this.frameLayoutAdPlaceholder = frameLayoutAdPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only when requested, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemNativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loader is checked before the placeholder; if both are missing, the error names
      // adsLoader.
      id = R.id.adsLoader;
      TextView adsLoader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adsLoader == null) {
        break missingId;
      }

      id = R.id.frame_layout_adPlaceholder;
      // The cast requires the view with this id to be a FrameLayout; a different type fails with
      // ClassCastException, not the missing-view error.
      FrameLayout frameLayoutAdPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAdPlaceholder == null) {
        break missingId;
      }

      return new RecyclerviewItemNativeAdBinding((ConstraintLayout) rootView, adsLoader,
          frameLayoutAdPlaceholder);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
