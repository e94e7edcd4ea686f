/*
 * Binds the custom_place_dialog_layout layout to eighteen typed child views under a
 * ConstraintLayout root: two buttons, an EditText, latitude and longitude text views, an icon, a
 * heading and several nested layouts. The two inflate overloads inflate the layout and hand the
 * root to bind, while bind can also be called on a view inflated elsewhere. bind fetches the
 * children one at a time in a fixed order and stops at the first one that is absent. It then
 * throws with that view's resource name instead of returning a binding with null fields.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class CustomPlaceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addDataButton;

  @NonNull
  public final LinearLayout buttonParents;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * This field is backed by the resource id et_place. Several ids here use underscores (et_place,
   * text_latitude, text_longitude, tv_latitude, tv_longitude) while the fields use camel case, so
   * look up the id, not the field name, when editing the layout.
   */
  @NonNull
  public final EditText etPlace;

  @NonNull
  public final ConstraintLayout exitCard;

  @NonNull
  public final ConstraintLayout exitParent;

  @NonNull
  public final LinearLayout homeParent;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout officeParent;

  @NonNull
  public final TextView placeHeading;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * searchPlaceET is typed as TextView, so any TextView subclass with this id satisfies the
   * lookup, whereas etPlace must be an EditText.
   */
  @NonNull
  public final TextView searchPlaceET;

  /**
   * textLatitude and tvLatitude come from two different ids, text_latitude and tv_latitude, and
   * both must be present for bind to succeed. The same holds for the two longitude fields.
   */
  @NonNull
  public final TextView textLatitude;

  @NonNull
  public final TextView textLongitude;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final LinearLayout viewsParent;

  /**
   * Private, so every instance comes from bind after all eighteen lookups have succeeded, which is
   * why each field can be marked NonNull.
   */
  private CustomPlaceDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addDataButton, @NonNull LinearLayout buttonParents,
      @NonNull AppCompatButton cancelButton, @NonNull EditText etPlace,
      @NonNull ConstraintLayout exitCard, @NonNull ConstraintLayout exitParent,
      @NonNull LinearLayout homeParent, @NonNull LinearLayout linearLayout2,
      @NonNull ImageView locationIcon, @NonNull LinearLayout officeParent,
      @NonNull TextView placeHeading, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView searchPlaceET, @NonNull TextView textLatitude,
      @NonNull TextView textLongitude, @NonNull TextView tvLatitude, @NonNull TextView tvLongitude,
      @NonNull LinearLayout viewsParent) {
    this.rootView = rootView;
    this.addDataButton = addDataButton;
    this.buttonParents = buttonParents;
    this.cancelButton = cancelButton;
    this.etPlace = etPlace;
    this.exitCard = exitCard;
    this.exitParent = exitParent;
    this.homeParent = homeParent;
    this.linearLayout2 = linearLayout2;
    this.locationIcon = locationIcon;
    this.officeParent = officeParent;
    this.placeHeading = placeHeading;
    this.searchLayout = searchLayout;
    this.searchPlaceET = searchPlaceET;
    this.textLatitude = textLatitude;
    this.textLongitude = textLongitude;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.viewsParent = viewsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlaceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlaceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is left to addView below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_place_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlaceDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported.
    int id;
    missingId: {
      // Each step writes id before the lookup, so a break leaves id naming the view that was
      // missing. If both addDataButton and cancelButton are absent, only addDataButton is
      // reported, because it is checked first.
      id = R.id.addDataButton;
      AppCompatButton addDataButton = ViewBindings.findChildViewById(rootView, id);
      if (addDataButton == null) {
        break missingId;
      }

      id = R.id.buttonParents;
      LinearLayout buttonParents = ViewBindings.findChildViewById(rootView, id);
      if (buttonParents == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.et_place;
      // The assignment casts the found view to EditText. A view with this id but of a different
      // type throws ClassCastException here rather than reaching the missing-view message.
      EditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.exitCard;
      ConstraintLayout exitCard = ViewBindings.findChildViewById(rootView, id);
      if (exitCard == null) {
        break missingId;
      }

      id = R.id.exitParent;
      ConstraintLayout exitParent = ViewBindings.findChildViewById(rootView, id);
      if (exitParent == null) {
        break missingId;
      }

      id = R.id.homeParent;
      LinearLayout homeParent = ViewBindings.findChildViewById(rootView, id);
      if (homeParent == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.officeParent;
      LinearLayout officeParent = ViewBindings.findChildViewById(rootView, id);
      if (officeParent == null) {
        break missingId;
      }

      id = R.id.placeHeading;
      TextView placeHeading = ViewBindings.findChildViewById(rootView, id);
      if (placeHeading == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchPlaceET;
      TextView searchPlaceET = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceET == null) {
        break missingId;
      }

      id = R.id.text_latitude;
      TextView textLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textLatitude == null) {
        break missingId;
      }

      id = R.id.text_longitude;
      TextView textLongitude = ViewBindings.findChildViewById(rootView, id);
      if (textLongitude == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.viewsParent;
      LinearLayout viewsParent = ViewBindings.findChildViewById(rootView, id);
      if (viewsParent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // child lookups have passed.
      return new CustomPlaceDialogLayoutBinding((ConstraintLayout) rootView, addDataButton,
          buttonParents, cancelButton, etPlace, exitCard, exitParent, homeParent, linearLayout2,
          locationIcon, officeParent, placeHeading, searchLayout, searchPlaceET, textLatitude,
          textLongitude, tvLatitude, tvLongitude, viewsParent);
    }
    // getResourceName returns the package-qualified name. A missing et_place, for example, gives a
    // message ending in com.example.liveearthmapsgpssatellite:id/et_place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
