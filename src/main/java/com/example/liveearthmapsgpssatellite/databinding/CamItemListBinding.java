/*
 * Binds the cam_item_list layout, a CardView root holding a play image button, a name TextView and
 * a thumbnail image. The inflate overloads create the tree and pass it to bind. bind finds the
 * three children in that order, reuses the root as cardView, and throws with the first missing
 * ID's resource name if a lookup fails.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class CamItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final TextView camName;

  @NonNull
  public final AppCompatImageView camThumb;

  /**
   * Same object as rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Private; bind is the only way to build one, after all three lookups succeed.
   */
  private CamItemListBinding(@NonNull CardView rootView, @NonNull AppCompatImageButton btnPlay,
      @NonNull TextView camName, @NonNull AppCompatImageView camThumb,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.camName = camName;
    this.camThumb = camThumb;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CamItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding explicitly keeps the inflated view as the returned
    // root; a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.cam_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamItemListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break exits with id still set to the failed lookup. For example, if btnPlay is present but
    // camName is not, the message names camName and camThumb is never searched.
    missingId: {
      id = R.id.btnPlay;
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, R.id.btnPlay);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.camName;
      TextView camName = ViewBindings.findChildViewById(rootView, R.id.camName);
      if (camName == null) {
        break missingId;
      }

      id = R.id.camThumb;
      AppCompatImageView camThumb = ViewBindings.findChildViewById(rootView, R.id.camThumb);
      if (camThumb == null) {
        break missingId;
      }

      // A root that is not a CardView throws a ClassCastException here.
      CardView cardView = (CardView) rootView;

      return new CamItemListBinding((CardView) rootView, btnPlay, camName, camThumb, cardView);
    }
    // getResourceName turns the last attempted ID into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
