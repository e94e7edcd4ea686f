/*
 * Exposes the views of one favorite_place_row_item card: a title, an address, four latitude and
 * longitude text views, an icon, three buttons, a navigation image and three LinearLayout groups.
 * inflate inflates the layout and hands its root to bind, which resolves fourteen children in a
 * fixed order and builds the binding only when every one is found. The card root is not looked up;
 * bind casts the view passed in and stores it twice, in the private rootView_ returned by getRoot
 * and in the public rootView field. A missing child ends bind with a NullPointerException that
 * names its resource id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class FavoritePlaceRowItemBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which holds the same CardView.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnDelete;

  /**
   * Declared as an image view, unlike the other three btn fields, which are AppCompatButton; bind
   * casts each one to its declared type.
   */
  @NonNull
  public final AppCompatImageView btnNavigation;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final LinearLayout homeParent;

  @NonNull
  public final AppCompatImageView ivPlaceIcon;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout officeParent;

  /**
   * bind sets this to the very same object as rootView_, so binding.rootView and getRoot() can be
   * used interchangeably.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textLatitude;

  @NonNull
  public final TextView textLongitude;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final AppCompatTextView tvPlaceAddress;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order must match the call in bind, which passes the root card in both the first and
   * the tenth position.
   */
  private FavoritePlaceRowItemBinding(@NonNull CardView rootView_,
      @NonNull AppCompatButton btnCopy, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatImageView btnNavigation, @NonNull AppCompatButton btnShare,
      @NonNull LinearLayout homeParent, @NonNull AppCompatImageView ivPlaceIcon,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout officeParent,
      @NonNull CardView rootView, @NonNull TextView textLatitude, @NonNull TextView textLongitude,
      @NonNull TextView tvLatitude, @NonNull TextView tvLongitude,
      @NonNull AppCompatTextView tvPlaceAddress, @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnNavigation = btnNavigation;
    this.btnShare = btnShare;
    this.homeParent = homeParent;
    this.ivPlaceIcon = ivPlaceIcon;
    this.linearLayout3 = linearLayout3;
    this.officeParent = officeParent;
    this.rootView = rootView;
    this.textLatitude = textLatitude;
    this.textLongitude = textLongitude;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvPlaceAddress = tvPlaceAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FavoritePlaceRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritePlaceRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, if requested, added to parent afterwards, so bind
    // receives the CardView root and not parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.favorite_place_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritePlaceRowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_copy;
      AppCompatButton btnCopy = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      AppCompatImageView btnNavigation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.homeParent;
      LinearLayout homeParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeParent == null) {
        break missingId;
      }

      id = R.id.iv_place_icon;
      AppCompatImageView ivPlaceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.officeParent;
      LinearLayout officeParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (officeParent == null) {
        break missingId;
      }

      // The root is cast once here rather than searched for among the children; a root that is not
      // a CardView throws ClassCastException before the remaining lookups run.
      CardView rootCard = (CardView) rootView;

      id = R.id.text_latitude;
      TextView textLatitude = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLatitude == null) {
        break missingId;
      }

      id = R.id.text_longitude;
      TextView textLongitude = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLongitude == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_place_address;
      AppCompatTextView tvPlaceAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FavoritePlaceRowItemBinding(rootCard, btnCopy, btnDelete, btnNavigation,
          btnShare, homeParent, ivPlaceIcon, linearLayout3, officeParent, rootCard, textLatitude,
          textLongitude, tvLatitude, tvLongitude, tvPlaceAddress, tvTitle);
    }
    // Reached only through a break, so id is the first missing child: if every view through
    // tv_longitude exists but tv_place_address does not, the message names tv_place_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
