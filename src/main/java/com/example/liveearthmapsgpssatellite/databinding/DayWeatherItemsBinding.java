/*
 * Binds the day_weather_items layout to seven typed child views under a ConstraintLayout root: a
 * divider view, date, name and temperature text views, a weather image and two nested layouts.
 * Either inflate overload inflates the layout and calls bind, and bind also works on a root
 * inflated elsewhere. bind resolves the children one by one in a fixed order and throws a
 * NullPointerException naming the first missing id. A returned binding therefore always has every
 * field set.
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

public final class DayWeatherItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the bottomLine id may sit on any widget type.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView dayOneDate;

  @NonNull
  public final TextView dayOneName;

  @NonNull
  public final LinearLayout dayOnePar;

  /**
   * Unlike rootView, this is looked up as a child by its own dayOneParent id, so it is a separate
   * view from the root, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout dayOneParent;

  @NonNull
  public final TextView dayOneTemp;

  @NonNull
  public final ImageView dayOneWeather;

  /**
   * Private constructor, called only by bind once all seven lookups have succeeded.
   */
  private DayWeatherItemsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView dayOneDate, @NonNull TextView dayOneName, @NonNull LinearLayout dayOnePar,
      @NonNull ConstraintLayout dayOneParent, @NonNull TextView dayOneTemp,
      @NonNull ImageView dayOneWeather) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dayOneDate = dayOneDate;
    this.dayOneName = dayOneName;
    this.dayOnePar = dayOnePar;
    this.dayOneParent = dayOneParent;
    this.dayOneTemp = dayOneTemp;
    this.dayOneWeather = dayOneWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayWeatherItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayWeatherItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. addView below does it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.day_weather_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayWeatherItemsBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it pointing at the missing view.
      // With bottomLine present and dayOneDate absent, dayOneDate is reported.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.dayOneDate;
      TextView dayOneDate = ViewBindings.findChildViewById(rootView, id);
      if (dayOneDate == null) {
        break missingId;
      }

      id = R.id.dayOneName;
      TextView dayOneName = ViewBindings.findChildViewById(rootView, id);
      if (dayOneName == null) {
        break missingId;
      }

      id = R.id.dayOnePar;
      LinearLayout dayOnePar = ViewBindings.findChildViewById(rootView, id);
      if (dayOnePar == null) {
        break missingId;
      }

      id = R.id.dayOneParent;
      ConstraintLayout dayOneParent = ViewBindings.findChildViewById(rootView, id);
      if (dayOneParent == null) {
        break missingId;
      }

      id = R.id.dayOneTemp;
      TextView dayOneTemp = ViewBindings.findChildViewById(rootView, id);
      if (dayOneTemp == null) {
        break missingId;
      }

      id = R.id.dayOneWeather;
      ImageView dayOneWeather = ViewBindings.findChildViewById(rootView, id);
      if (dayOneWeather == null) {
        break missingId;
      }

      // All seven children were found by this point. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new DayWeatherItemsBinding((ConstraintLayout) rootView, bottomLine, dayOneDate,
          dayOneName, dayOnePar, dayOneParent, dayOneTemp, dayOneWeather);
    }
    // Turns the numeric id into its qualified name, such as
    // com.example.liveearthmapsgpssatellite:id/dayOneTemp, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
