/*
 * Binds the dialog_rate_us layout: two TextView buttons, an icon, a RatingBar and a LinearLayout
 * field for the rating area. inflate creates the tree and passes its root to bind. bind looks up
 * four children by id, while layoutRating is not looked up by id at all. Callers read ratingBar
 * and react to btnRate or btnLatter.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class DialogRateUsBinding implements ViewBinding {
  /**
   * Same object as layoutRating, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLatter;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final AppCompatImageView dialogRatingIcon;

  /**
   * Refers to the root view; bind does no id lookup for it, so it can never be the cause of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Private; bind passes rootView twice, as the root and as layoutRating.
   */
  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLatter,
      @NonNull TextView btnRate, @NonNull AppCompatImageView dialogRatingIcon,
      @NonNull LinearLayout layoutRating, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.btnLatter = btnLatter;
    this.btnRate = btnRate;
    this.dialogRatingIcon = dialogRatingIcon;
    this.layoutRating = layoutRating;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root, which bind relies on when it casts rootView to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup so a break can report it.
    int id;
    missingId: {
      id = R.id.btn_latter;
      TextView btnLatter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLatter == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      TextView btnRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.dialog_rating_icon;
      AppCompatImageView dialogRatingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingIcon == null) {
        break missingId;
      }

      // The root layout itself is the rating layout
      LinearLayout layoutRating = (LinearLayout) rootView;

      // Looked up after the root cast, so a non-LinearLayout root throws ClassCastException before
      // rating_bar is checked.
      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new DialogRateUsBinding((LinearLayout) rootView, btnLatter, btnRate, dialogRatingIcon,
          layoutRating, ratingBar);
    }
    // If the first three lookups succeed but rating_bar is absent, id is R.id.rating_bar and the
    // message ends with id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
