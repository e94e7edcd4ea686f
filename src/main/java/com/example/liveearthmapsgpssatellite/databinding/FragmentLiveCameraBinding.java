/*
 * Binds the fragment_live_camera layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id, wraps the ad and toolbar
 * sub-layouts in their own binding objects, and only then calls the private constructor. Every
 * public field is therefore set once and never null, and a layout lacking any of the six ids fails
 * with a NullPointerException instead of producing a partial binding.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FragmentLiveCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blankView;

  @NonNull
  public final AdsLayoutBinding getAdContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView response;

  @NonNull
  public final RecyclerView rvCams;

  @NonNull
  public final CustomToolbarBinding toolbar;

  private FragmentLiveCameraBinding(@NonNull RelativeLayout rootView, @NonNull View blankView,
      @NonNull AdsLayoutBinding getAdContent, @NonNull ProgressBar progress,
      @NonNull TextView response, @NonNull RecyclerView rvCams,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.getAdContent = getAdContent;
    this.progress = progress;
    this.response = response;
    this.rvCams = rvCams;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the root is never attached here; a non-null parent is
    // still used to build the root's layout parameters, and attaching is done by hand below, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_live_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCameraBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the code after the block knows which view was absent; for example, if progress is not found,
    // id equals R.id.progress and the message names that resource.
    missingId: {
      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.getAdContent;
      View getAdContent = ViewBindings.findChildViewById(rootView, id);
      if (getAdContent == null) {
        break missingId;
      }
      AdsLayoutBinding binding_getAdContent = AdsLayoutBinding.bind(getAdContent);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.rv_cams;
      RecyclerView rvCams = ViewBindings.findChildViewById(rootView, id);
      if (rvCams == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // The root cast happens only after all six children are found, and throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FragmentLiveCameraBinding((RelativeLayout) rootView, blankView,
          binding_getAdContent, progress, response, rvCams, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
