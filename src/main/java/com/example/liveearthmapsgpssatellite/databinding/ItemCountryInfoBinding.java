/*
 * Binds one item_country_info entry: a ConstraintLayout root with an ImageView, two CardViews and
 * a TextView. inflate builds the tree unattached, optionally adds it to parent, then calls bind.
 * bind resolves countryFlag, imgFlag, materialCardView and txtCntryName in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class ItemCountryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final CardView imgFlag;

  /**
   * Declared as CardView, so the view under materialCardView must be a CardView or a subclass for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final TextView txtCntryName;

  private ItemCountryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView countryFlag,
      @NonNull CardView imgFlag, @NonNull CardView materialCardView,
      @NonNull TextView txtCntryName) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.imgFlag = imgFlag;
    this.materialCardView = materialCardView;
    this.txtCntryName = txtCntryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the item's own view rather than parent; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_country_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryInfoBinding bind(@NonNull View rootView) {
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

      id = R.id.materialCardView;
      // Checked third, so if imgFlag were also missing, only imgFlag's id would be reported and
      // this lookup would never run.
      CardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.txtCntryName;
      TextView txtCntryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCntryName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four lookups pass.
      return new ItemCountryInfoBinding((ConstraintLayout) rootView, countryFlag, imgFlag,
          materialCardView, txtCntryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
