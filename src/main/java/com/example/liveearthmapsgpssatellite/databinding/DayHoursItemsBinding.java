/*
 * Binds the day_hours_items layout to a ConstraintLayout root and five child views: a
 * LinearLayout, two text views, an image view and a plain View. Callers inflate through either
 * inflate overload or pass an existing root to bind. bind looks up the children by id in order and
 * throws with the first missing id's name. The root is reused as weatherHourParent, so that field
 * needs no lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class DayHoursItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dayDetailOneParent;

  @NonNull
  public final TextView hoursOne;

  @NonNull
  public final TextView hoursOnePercentage;

  @NonNull
  public final ImageView hoursOneWeatherStatus;

  /**
   * Typed as plain View, so any widget carrying the view2 id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view2;

  /**
   * This field and rootView hold the same object, as bind shows.
   */
  @NonNull
  public final ConstraintLayout weatherHourParent;

  private DayHoursItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dayDetailOneParent, @NonNull TextView hoursOne,
      @NonNull TextView hoursOnePercentage, @NonNull ImageView hoursOneWeatherStatus,
      @NonNull View view2, @NonNull ConstraintLayout weatherHourParent) {
    this.rootView = rootView;
    this.dayDetailOneParent = dayDetailOneParent;
    this.hoursOne = hoursOne;
    this.hoursOnePercentage = hoursOnePercentage;
    this.hoursOneWeatherStatus = hoursOneWeatherStatus;
    this.view2 = view2;
    this.weatherHourParent = weatherHourParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayHoursItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayHoursItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only contributes layout params here; attaching is done by addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.day_hours_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayHoursItemsBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.dayDetailOneParent;
      LinearLayout dayDetailOneParent = ViewBindings.findChildViewById(rootView, id);
      if (dayDetailOneParent == null) {
        break missingId;
      }

      // Lookups run in field order, so with hoursOne and view2 both missing, hoursOne is the id
      // reported.
      id = R.id.hoursOne;
      TextView hoursOne = ViewBindings.findChildViewById(rootView, id);
      if (hoursOne == null) {
        break missingId;
      }

      id = R.id.hoursOnePercentage;
      TextView hoursOnePercentage = ViewBindings.findChildViewById(rootView, id);
      if (hoursOnePercentage == null) {
        break missingId;
      }

      id = R.id.hoursOneWeatherStatus;
      ImageView hoursOneWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (hoursOneWeatherStatus == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast and used directly, with no findChildViewById call, so this field has no
      // missing-id check. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout weatherHourParent = (ConstraintLayout) rootView;

      // The root is passed twice: once as rootView and once as weatherHourParent, giving getRoot()
      // and weatherHourParent the same view.
      return new DayHoursItemsBinding((ConstraintLayout) rootView, dayDetailOneParent, hoursOne,
          hoursOnePercentage, hoursOneWeatherStatus, view2, weatherHourParent);
    }
    // id still holds the last id tried, which is the missing one, and it becomes a name such as
    // com.example.liveearthmapsgpssatellite:id/view2 in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
