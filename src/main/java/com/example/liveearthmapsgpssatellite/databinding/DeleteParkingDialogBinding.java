/*
 * Gives typed, final access to the views of the delete_parking_dialog layout, so callers do not
 * look views up themselves. Either inflate overload builds the tree and passes its root to bind.
 * bind resolves six children by id in a fixed order and builds an instance only when every one is
 * found. Callers then use getRoot() as the dialog content and attach listeners to btnCancel and
 * btnDelete.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class DeleteParkingDialogBinding implements ViewBinding {
  /**
   * Same object bind received; bind casts it to ConstraintLayout, so a layout with any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument.
   */
  private DeleteParkingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLay, @NonNull TextView btnCancel, @NonNull TextView btnDelete,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressLay = addressLay;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteParkingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced when attachToParent is true, so that combination needs a non-null
   * parent.
   */
  @NonNull
  public static DeleteParkingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind expects, rather
    // than the parent; parent still shapes the layout params before the optional addView.
    View root = inflater.inflate(R.layout.delete_parking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteParkingDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.address_lay;
      LinearLayout addressLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeleteParkingDialogBinding((ConstraintLayout) rootView, addressLay, btnCancel,
          btnDelete, tvAddress, tvName, tvTitle);
    }
    // If address_lay and btn_cancel resolve but btn_delete does not, id is R.id.btn_delete here
    // and the message ends with id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
