/*
 * Wraps the save-parking dialog layout: an address container, cancel and save text views, a name
 * input, and address and title text views. Both inflate overloads produce the tree and hand its
 * root to bind. Bind fetches each child in a fixed order and throws on the first absent id. The
 * ids are searched only below the given root, so the same ids used in other layouts do not
 * interfere.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class SaveParkingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLay;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private SaveParkingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLay, @NonNull TextView btnCancel, @NonNull TextView btnSave,
      @NonNull EditText inputName, @NonNull TextView tvAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressLay = addressLay;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.inputName = inputName;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveParkingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveParkingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.save_parking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveParkingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_lay;
      // Each id is assigned before its lookup, so leaving the block keeps the id of the first
      // missing view; for example, with address_lay and btn_cancel present but btn_save absent,
      // the error names btn_save.
      LinearLayout addressLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLay == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.input_name;
      // The input field must be an EditText; another view type with this id fails the cast with
      // ClassCastException instead of the missing-view error.
      EditText inputName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found; the root cast to ConstraintLayout is the last step that can
      // fail.
      return new SaveParkingDialogBinding((ConstraintLayout) rootView, addressLay, btnCancel,
          btnSave, inputName, tvAddress, tvTitle);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
