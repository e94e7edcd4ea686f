/*
 * Binds the nearby_place_item resource, whose root is a LinearLayout, to a typed holder. It
 * exposes the root a second time as the action field. The inflate overloads build the tree and
 * call bind. bind takes action from the root, then requires iv_action_image and tv_item_name. It
 * throws naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class NearbyPlaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind casts the root itself rather than searching for an id, so
   * action and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout action;

  @NonNull
  public final ImageView ivActionImage;

  @NonNull
  public final TextView tvItemName;

  private NearbyPlaceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull ImageView ivActionImage, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.action = action;
    this.ivActionImage = ivActionImage;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the result is detached and the XML root's
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is done by addView below, not by the inflater. Calling with
    // attachToParent true and a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.nearby_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyPlaceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before either lookup, so a non-LinearLayout root throws ClassCastException
      // even when both children exist.
      LinearLayout action = (LinearLayout) rootView;

      id = R.id.iv_action_image;
      ImageView ivActionImage = ViewBindings.findChildViewById(rootView, R.id.iv_action_image);
      if (ivActionImage == null) {
        break missingId;
      }

      // Reached only if iv_action_image was found. When both children are absent, the message
      // names iv_action_image.
      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      return new NearbyPlaceItemBinding((LinearLayout) rootView, action, ivActionImage, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
