/*
 * Binds one item_border_adapter row: a LinearLayout root holding an ImageView (countryFlag), a
 * CardView (imgFlag) and a TextView (txtCntryName). inflate builds the row unattached and passes
 * it to bind. bind resolves those three ids in order and throws a NullPointerException naming the
 * first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class ItemBorderAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final CardView imgFlag;

  @NonNull
  public final TextView txtCntryName;

  /**
   * Same object as the root view: bind assigns the cast root here, so wonderLayout and getRoot()
   * are interchangeable.
   */
  @NonNull
  public final LinearLayout wonderLayout;

  private ItemBorderAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlag,
      @NonNull CardView imgFlag, @NonNull TextView txtCntryName,
      @NonNull LinearLayout wonderLayout) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.imgFlag = imgFlag;
    this.txtCntryName = txtCntryName;
    this.wonderLayout = wonderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBorderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBorderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the row's own root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_border_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBorderAdapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      CardView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.txtCntryName;
      TextView txtCntryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCntryName == null) {
        break missingId;
      }

      // No id lookup is made for wonderLayout, so it cannot trigger the missing-view error; the
      // cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout wonderLayout = (LinearLayout) rootView;

      return new ItemBorderAdapterBinding((LinearLayout) rootView, countryFlag, imgFlag,
          txtCntryName, wonderLayout);
    }
    // Example: a row layout without txtCntryName passes the first two checks, leaves id at
    // R.id.txtCntryName and reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
