/*
 * Gives typed access to the parking_list_item resource, whose root is a LinearLayout. Its children
 * are four AppCompatImageButtons, an AppCompatImageView, two TextViews and a plain View. The
 * inflate overloads inflate the tree and pass it to bind. bind looks up all eight children in a
 * fixed order and passes them with the cast root to the private constructor. It throws naming the
 * first id it cannot find.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class ParkingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCopy;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatImageButton btnNavigation;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final AppCompatImageView parkingIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so any view type with the id view satisfies the lookup. Callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private: bind is the only caller, and it passes the root plus eight children that have each
   * passed a null check.
   */
  private ParkingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnCopy, @NonNull AppCompatImageButton btnDelete,
      @NonNull AppCompatImageButton btnNavigation, @NonNull AppCompatImageButton btnShare,
      @NonNull AppCompatImageView parkingIcon, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnNavigation = btnNavigation;
    this.btnShare = btnShare;
    this.parkingIcon = parkingIcon;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is detached and the XML root's layout_ attributes are not
    // applied. Passing a parent through the other overload keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A true attachToParent adds the row below and needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.parking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searches run in declaration order: btn_copy, btn_delete, btn_navigation, btn_share,
    // parking_icon, tv_address, tv_name, view. A null at any step stops the search, so with
    // btn_share and tv_name both absent, only btn_share is reported.
    missingId: {
      id = R.id.btn_copy;
      AppCompatImageButton btnCopy = ViewBindings.findChildViewById(rootView, R.id.btn_copy);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = ViewBindings.findChildViewById(rootView, R.id.btn_delete);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      AppCompatImageButton btnNavigation = ViewBindings.findChildViewById(rootView, R.id.btn_navigation);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.parking_icon;
      AppCompatImageView parkingIcon = ViewBindings.findChildViewById(rootView, R.id.parking_icon);
      if (parkingIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      // The result is assigned to View, so any view type found here is accepted.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups. A non-LinearLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new ParkingListItemBinding((LinearLayout) rootView, btnCopy, btnDelete, btnNavigation,
          btnShare, parkingIcon, tvAddress, tvName, view);
    }
    // Reached only through a break, so id is the first absent view's id. getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
