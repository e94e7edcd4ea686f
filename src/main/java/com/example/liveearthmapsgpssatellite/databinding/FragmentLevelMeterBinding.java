/*
 * Binds the level meter layout: a ConstraintLayout root holding ad views, an inner
 * ConstraintLayout, a FrameLayout, an included toolbar and an orientation text. The inflate
 * overloads build the tree and pass it to bind, the only place instances are made. bind looks up
 * seven ids in a fixed order, wraps the toolbar in a nested CustomToolbarBinding, and throws
 * NullPointerException naming the first missing id. All fields are final and assigned once in the
 * private constructor.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentLevelMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adIsLoading;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout bannerLay;

  /**
   * An inner ConstraintLayout found by id fl_level_meter. It is a separate view from the root,
   * which has the same type.
   */
  @NonNull
  public final ConstraintLayout flLevelMeter;

  @NonNull
  public final FrameLayout levelMeter;

  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final TextView tvOrientation;

  private FragmentLevelMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout bannerLay, @NonNull ConstraintLayout flLevelMeter,
      @NonNull FrameLayout levelMeter, @NonNull CustomToolbarBinding toolbar,
      @NonNull TextView tvOrientation) {
    this.rootView = rootView;
    this.adIsLoading = adIsLoading;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.flLevelMeter = flLevelMeter;
    this.levelMeter = levelMeter;
    this.toolbar = toolbar;
    this.tvOrientation = tvOrientation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout's root. The parent only supplies layout
    // params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_level_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelMeterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      // Lookups run from ad_is_loading through tvOrientation. For example, if only levelMeter and
      // tvOrientation are missing, the exception names levelMeter and tvOrientation is never
      // searched.
      id = R.id.ad_is_loading;
      TextView adIsLoading = ViewBindings.findChildViewById(rootView, R.id.ad_is_loading);
      if (adIsLoading == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, R.id.banner_lay);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.fl_level_meter;
      ConstraintLayout flLevelMeter = ViewBindings.findChildViewById(rootView, R.id.fl_level_meter);
      if (flLevelMeter == null) {
        break missingId;
      }

      id = R.id.levelMeter;
      FrameLayout levelMeter = ViewBindings.findChildViewById(rootView, R.id.levelMeter);
      if (levelMeter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Created after the toolbar view is found and before tvOrientation is checked. An exception
      // it throws is not caught and ends bind early.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.tvOrientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, R.id.tvOrientation);
      if (tvOrientation == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentLevelMeterBinding((ConstraintLayout) rootView, adIsLoading, adViewContainer,
          bannerLay, flLevelMeter, levelMeter, binding_toolbar, tvOrientation);
    }
    // Converts the failing id into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
