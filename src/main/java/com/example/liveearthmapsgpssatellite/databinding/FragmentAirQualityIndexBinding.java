/*
 * Collects typed references to the views of the air quality index screen so callers can use fields
 * instead of repeated id lookups. Either inflate overload loads the layout and passes its root to
 * bind(). bind() looks up each required child by id in a fixed order, wraps the toolbar view in
 * its own CustomToolbarBinding, and then calls the private constructor. If any id is not found,
 * bind() throws and names that id. All fields are final and set once, and getRoot() returns the
 * top-level ConstraintLayout for the fragment or activity to display.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.example.liveearthmapsgpssatellite.utils.CircularProgressBar;
import com.example.liveearthmapsgpssatellite.utils.RoundedHorizontalProgressBar;

/**
 * Immutable holder: every reference is fixed at construction, so a binding is tied to one inflated
 * view tree and must be rebuilt through bind() or inflate() if that tree is replaced.
 */
public final class FragmentAirQualityIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six fields named COParent, NO2Parent, O3Parent, PM10Parent, PM25Parent and SO2Parent are
   * LinearLayouts; their naming follows the co/no2/o3/pm10/pm25/so2 label, value and progressBar
   * fields further down.
   */
  @NonNull
  public final LinearLayout COParent;

  @NonNull
  public final ConstraintLayout DayValuesParent;

  @NonNull
  public final LinearLayout NO2Parent;

  @NonNull
  public final LinearLayout O3Parent;

  @NonNull
  public final LinearLayout PM10Parent;

  @NonNull
  public final LinearLayout PM25Parent;

  @NonNull
  public final LinearLayout SO2Parent;

  /**
   * Both adsLoader and frameLayoutAdPlaceholder are FrameLayouts looked up like any other required
   * view, so removing either from the layout makes bind() fail.
   */
  @NonNull
  public final FrameLayout adsLoader;

  @NonNull
  public final TextView airQualityIndexStatus;

  @NonNull
  public final TextView airQualityIndexValue;

  @NonNull
  public final TextView capitalName;

  /**
   * Typed as the project's own CircularProgressBar from the utils package; the lookup assigns to
   * this type, so the layout element with this id must be that class or a subclass.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final TextView cityCountryName;

  @NonNull
  public final TextView co;

  @NonNull
  public final TextView coValue;

  @NonNull
  public final ConstraintLayout dayParent;

  /**
   * Flow is a ConstraintLayout helper that is itself a View, so it is found by id like the others;
   * flowUVParent and navigationParent below are the same kind of object.
   */
  @NonNull
  public final Flow flowDaysValuesParent;

  @NonNull
  public final Flow flowUVParent;

  @NonNull
  public final FrameLayout frameLayoutAdPlaceholder;

  /**
   * Each day of the week has a label and a value TextView; the Monday pair alone is named
   * mondayDay and mondayDayValue, so code that builds field names from day names needs that
   * exception.
   */
  @NonNull
  public final TextView friday;

  @NonNull
  public final TextView fridayValue;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * A plain framework ProgressBar, separate from the circular and rounded horizontal bars held in
   * other fields.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView mondayDay;

  @NonNull
  public final TextView mondayDayValue;

  @NonNull
  public final Flow navigationParent;

  @NonNull
  public final TextView no2;

  @NonNull
  public final TextView no2Value;

  @NonNull
  public final TextView o3;

  @NonNull
  public final TextView o3Value;

  @NonNull
  public final TextView pm10;

  @NonNull
  public final TextView pm10Value;

  @NonNull
  public final TextView pm25;

  @NonNull
  public final TextView pm25Value;

  /**
   * Six RoundedHorizontalProgressBar fields, one per pollutant name, all of the project's own type
   * from the utils package.
   */
  @NonNull
  public final RoundedHorizontalProgressBar progressBarCo;

  @NonNull
  public final RoundedHorizontalProgressBar progressBarNo2;

  @NonNull
  public final RoundedHorizontalProgressBar progressBarO3;

  @NonNull
  public final RoundedHorizontalProgressBar progressBarPm10;

  @NonNull
  public final RoundedHorizontalProgressBar progressBarPm25;

  @NonNull
  public final RoundedHorizontalProgressBar progressBarSo2;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView saturdayValue;

  /**
   * AppCompatImageView, so the layout element with this id must be that class or a subclass for
   * the typed lookup in bind() to succeed.
   */
  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final ConstraintLayout smallNativeContainer;

  @NonNull
  public final TextView so2;

  @NonNull
  public final TextView so2Value;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView sundayValue;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView thursdayValue;

  /**
   * Holds a nested binding rather than a View: bind() finds the view with id toolbar and passes it
   * to CustomToolbarBinding.bind(), so toolbar views are reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout topItemsParent;

  @NonNull
  public final ConstraintLayout topParent;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView tuesdayValue;

  @NonNull
  public final LinearLayout uvValuesParent;

  /**
   * Declared only as View, so a caller that needs widget-specific methods has to cast it.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final TextView wednesday;

  @NonNull
  public final TextView wednesdayValue;

  /**
   * Private, so bind() is the only way to get an instance. Many parameters share a type (dozens
   * are TextView), so swapping two of them here or in the call inside bind() would still compile
   * but attach fields to the wrong views; the parameter order must match that call exactly.
   */
  private FragmentAirQualityIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout COParent, @NonNull ConstraintLayout DayValuesParent,
      @NonNull LinearLayout NO2Parent, @NonNull LinearLayout O3Parent,
      @NonNull LinearLayout PM10Parent, @NonNull LinearLayout PM25Parent,
      @NonNull LinearLayout SO2Parent, @NonNull FrameLayout adsLoader,
      @NonNull TextView airQualityIndexStatus, @NonNull TextView airQualityIndexValue,
      @NonNull TextView capitalName, @NonNull CircularProgressBar circularProgressBar,
      @NonNull TextView cityCountryName, @NonNull TextView co, @NonNull TextView coValue,
      @NonNull ConstraintLayout dayParent, @NonNull Flow flowDaysValuesParent,
      @NonNull Flow flowUVParent, @NonNull FrameLayout frameLayoutAdPlaceholder,
      @NonNull TextView friday, @NonNull TextView fridayValue, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView mondayDay, @NonNull TextView mondayDayValue,
      @NonNull Flow navigationParent, @NonNull TextView no2, @NonNull TextView no2Value,
      @NonNull TextView o3, @NonNull TextView o3Value, @NonNull TextView pm10,
      @NonNull TextView pm10Value, @NonNull TextView pm25, @NonNull TextView pm25Value,
      @NonNull RoundedHorizontalProgressBar progressBarCo,
      @NonNull RoundedHorizontalProgressBar progressBarNo2,
      @NonNull RoundedHorizontalProgressBar progressBarO3,
      @NonNull RoundedHorizontalProgressBar progressBarPm10,
      @NonNull RoundedHorizontalProgressBar progressBarPm25,
      @NonNull RoundedHorizontalProgressBar progressBarSo2, @NonNull TextView saturday,
      @NonNull TextView saturdayValue, @NonNull AppCompatImageView searchButton,
      @NonNull ConstraintLayout smallNativeContainer, @NonNull TextView so2,
      @NonNull TextView so2Value, @NonNull TextView sunday, @NonNull TextView sundayValue,
      @NonNull TextView thursday, @NonNull TextView thursdayValue,
      @NonNull CustomToolbarBinding toolbar, @NonNull ConstraintLayout topItemsParent,
      @NonNull ConstraintLayout topParent, @NonNull TextView tuesday,
      @NonNull TextView tuesdayValue, @NonNull LinearLayout uvValuesParent, @NonNull View view4,
      @NonNull TextView wednesday, @NonNull TextView wednesdayValue) {
    // Plain one-to-one assignments; no checks are made here because bind() has already rejected
    // null for every argument.
    this.rootView = rootView;
    this.COParent = COParent;
    this.DayValuesParent = DayValuesParent;
    this.NO2Parent = NO2Parent;
    this.O3Parent = O3Parent;
    this.PM10Parent = PM10Parent;
    this.PM25Parent = PM25Parent;
    this.SO2Parent = SO2Parent;
    this.adsLoader = adsLoader;
    this.airQualityIndexStatus = airQualityIndexStatus;
    this.airQualityIndexValue = airQualityIndexValue;
    this.capitalName = capitalName;
    this.circularProgressBar = circularProgressBar;
    this.cityCountryName = cityCountryName;
    this.co = co;
    this.coValue = coValue;
    this.dayParent = dayParent;
    this.flowDaysValuesParent = flowDaysValuesParent;
    this.flowUVParent = flowUVParent;
    this.frameLayoutAdPlaceholder = frameLayoutAdPlaceholder;
    this.friday = friday;
    this.fridayValue = fridayValue;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.loadingProgressBar = loadingProgressBar;
    this.mondayDay = mondayDay;
    this.mondayDayValue = mondayDayValue;
    this.navigationParent = navigationParent;
    this.no2 = no2;
    this.no2Value = no2Value;
    this.o3 = o3;
    this.o3Value = o3Value;
    this.pm10 = pm10;
    this.pm10Value = pm10Value;
    this.pm25 = pm25;
    this.pm25Value = pm25Value;
    this.progressBarCo = progressBarCo;
    this.progressBarNo2 = progressBarNo2;
    this.progressBarO3 = progressBarO3;
    this.progressBarPm10 = progressBarPm10;
    this.progressBarPm25 = progressBarPm25;
    this.progressBarSo2 = progressBarSo2;
    this.saturday = saturday;
    this.saturdayValue = saturdayValue;
    this.searchButton = searchButton;
    this.smallNativeContainer = smallNativeContainer;
    this.so2 = so2;
    this.so2Value = so2Value;
    this.sunday = sunday;
    this.sundayValue = sundayValue;
    this.thursday = thursday;
    this.thursdayValue = thursdayValue;
    this.toolbar = toolbar;
    this.topItemsParent = topItemsParent;
    this.topParent = topParent;
    this.tuesday = tuesday;
    this.tuesdayValue = tuesdayValue;
    this.uvValuesParent = uvValuesParent;
    this.view4 = view4;
    this.wednesday = wednesday;
    this.wednesdayValue = wednesdayValue;
  }

  /**
   * Satisfies the ViewBinding contract; this is the view a fragment returns from onCreateView or
   * an activity passes to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so LayoutInflater cannot resolve the root element's layout_
   * attributes against a container; the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentAirQualityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; the Nullable annotation holds only for the detached case.
   */
  @NonNull
  public static FragmentAirQualityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching. With true, LayoutInflater.inflate
    // returns the parent instead of the new layout root, and bind() would then search the wrong
    // tree and cast the parent to ConstraintLayout. Passing parent still lets its LayoutParams
    // apply to the root.
    View root = inflater.inflate(R.layout.fragment_air_quality_index, parent, false);
    // Attaching by hand after inflation gives the same on-screen result as the inflater's own
    // attach while keeping root pointing at this layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported here through bind()'s exception, after the root has already
    // been added to parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of a tree that contains every id below with a
   * matching type and must itself be a ConstraintLayout; inflate() guarantees this by passing the
   * fresh layout root.
   */
  @NonNull
  public static FragmentAirQualityIndexBinding bind(@NonNull View rootView) {
    // Records the id being looked up just before each search, so that after a break it still names
    // the view that was not found.
    int id;
    // Labeled block used as a single exit for failures: each break missingId skips the return and
    // lands on the error code after the block, so the constructor runs only when every lookup has
    // succeeded.
    missingId: {
      id = R.id.COParent;
      // findChildViewById returns null when the id is absent under rootView. Its generic return
      // type is taken from the assignment target, so a view of the wrong class fails with
      // ClassCastException on that assignment rather than with the missing-id error.
      LinearLayout COParent = ViewBindings.findChildViewById(rootView, R.id.COParent);
      if (COParent == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, and the first null stops the whole bind. For
      // example, if both NO2Parent and view4 are absent, the message names only NO2Parent.
      id = R.id.DayValuesParent;
      ConstraintLayout DayValuesParent = ViewBindings.findChildViewById(rootView, R.id.DayValuesParent);
      if (DayValuesParent == null) {
        break missingId;
      }

      id = R.id.NO2Parent;
      LinearLayout NO2Parent = ViewBindings.findChildViewById(rootView, R.id.NO2Parent);
      if (NO2Parent == null) {
        break missingId;
      }

      id = R.id.O3Parent;
      LinearLayout O3Parent = ViewBindings.findChildViewById(rootView, R.id.O3Parent);
      if (O3Parent == null) {
        break missingId;
      }

      id = R.id.PM10Parent;
      LinearLayout PM10Parent = ViewBindings.findChildViewById(rootView, R.id.PM10Parent);
      if (PM10Parent == null) {
        break missingId;
      }

      id = R.id.PM25Parent;
      LinearLayout PM25Parent = ViewBindings.findChildViewById(rootView, R.id.PM25Parent);
      if (PM25Parent == null) {
        break missingId;
      }

      id = R.id.SO2Parent;
      LinearLayout SO2Parent = ViewBindings.findChildViewById(rootView, R.id.SO2Parent);
      if (SO2Parent == null) {
        break missingId;
      }

      id = R.id.adsLoader;
      FrameLayout adsLoader = ViewBindings.findChildViewById(rootView, R.id.adsLoader);
      if (adsLoader == null) {
        break missingId;
      }

      id = R.id.airQualityIndexStatus;
      TextView airQualityIndexStatus = ViewBindings.findChildViewById(rootView, R.id.airQualityIndexStatus);
      if (airQualityIndexStatus == null) {
        break missingId;
      }

      id = R.id.airQualityIndexValue;
      TextView airQualityIndexValue = ViewBindings.findChildViewById(rootView, R.id.airQualityIndexValue);
      if (airQualityIndexValue == null) {
        break missingId;
      }

      id = R.id.capitalName;
      TextView capitalName = ViewBindings.findChildViewById(rootView, R.id.capitalName);
      if (capitalName == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, R.id.circularProgressBar);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.cityCountryName;
      TextView cityCountryName = ViewBindings.findChildViewById(rootView, R.id.cityCountryName);
      if (cityCountryName == null) {
        break missingId;
      }

      id = R.id.co;
      TextView co = ViewBindings.findChildViewById(rootView, R.id.co);
      if (co == null) {
        break missingId;
      }

      id = R.id.coValue;
      TextView coValue = ViewBindings.findChildViewById(rootView, R.id.coValue);
      if (coValue == null) {
        break missingId;
      }

      id = R.id.dayParent;
      ConstraintLayout dayParent = ViewBindings.findChildViewById(rootView, R.id.dayParent);
      if (dayParent == null) {
        break missingId;
      }

      id = R.id.flowDaysValuesParent;
      Flow flowDaysValuesParent = ViewBindings.findChildViewById(rootView, R.id.flowDaysValuesParent);
      if (flowDaysValuesParent == null) {
        break missingId;
      }

      id = R.id.flowUVParent;
      Flow flowUVParent = ViewBindings.findChildViewById(rootView, R.id.flowUVParent);
      if (flowUVParent == null) {
        break missingId;
      }

      // The resource id is frame_layout_adPlaceholder while the field is frameLayoutAdPlaceholder,
      // so a search for one spelling will not find the other.
      id = R.id.frame_layout_adPlaceholder;
      FrameLayout frameLayoutAdPlaceholder = ViewBindings.findChildViewById(rootView, R.id.frame_layout_adPlaceholder);
      if (frameLayoutAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, R.id.friday);
      if (friday == null) {
        break missingId;
      }

      id = R.id.fridayValue;
      TextView fridayValue = ViewBindings.findChildViewById(rootView, R.id.fridayValue);
      if (fridayValue == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mondayDay;
      TextView mondayDay = ViewBindings.findChildViewById(rootView, R.id.mondayDay);
      if (mondayDay == null) {
        break missingId;
      }

      id = R.id.mondayDayValue;
      TextView mondayDayValue = ViewBindings.findChildViewById(rootView, R.id.mondayDayValue);
      if (mondayDayValue == null) {
        break missingId;
      }

      id = R.id.navigationParent;
      Flow navigationParent = ViewBindings.findChildViewById(rootView, R.id.navigationParent);
      if (navigationParent == null) {
        break missingId;
      }

      id = R.id.no2;
      TextView no2 = ViewBindings.findChildViewById(rootView, R.id.no2);
      if (no2 == null) {
        break missingId;
      }

      id = R.id.no2Value;
      TextView no2Value = ViewBindings.findChildViewById(rootView, R.id.no2Value);
      if (no2Value == null) {
        break missingId;
      }

      id = R.id.o3;
      TextView o3 = ViewBindings.findChildViewById(rootView, R.id.o3);
      if (o3 == null) {
        break missingId;
      }

      id = R.id.o3Value;
      TextView o3Value = ViewBindings.findChildViewById(rootView, R.id.o3Value);
      if (o3Value == null) {
        break missingId;
      }

      id = R.id.pm10;
      TextView pm10 = ViewBindings.findChildViewById(rootView, R.id.pm10);
      if (pm10 == null) {
        break missingId;
      }

      id = R.id.pm10Value;
      TextView pm10Value = ViewBindings.findChildViewById(rootView, R.id.pm10Value);
      if (pm10Value == null) {
        break missingId;
      }

      id = R.id.pm25;
      TextView pm25 = ViewBindings.findChildViewById(rootView, R.id.pm25);
      if (pm25 == null) {
        break missingId;
      }

      id = R.id.pm25Value;
      TextView pm25Value = ViewBindings.findChildViewById(rootView, R.id.pm25Value);
      if (pm25Value == null) {
        break missingId;
      }

      id = R.id.progressBarCo;
      RoundedHorizontalProgressBar progressBarCo = ViewBindings.findChildViewById(rootView, R.id.progressBarCo);
      if (progressBarCo == null) {
        break missingId;
      }

      id = R.id.progressBarNo2;
      RoundedHorizontalProgressBar progressBarNo2 = ViewBindings.findChildViewById(rootView, R.id.progressBarNo2);
      if (progressBarNo2 == null) {
        break missingId;
      }

      id = R.id.progressBarO3;
      RoundedHorizontalProgressBar progressBarO3 = ViewBindings.findChildViewById(rootView, R.id.progressBarO3);
      if (progressBarO3 == null) {
        break missingId;
      }

      id = R.id.progressBarPm10;
      RoundedHorizontalProgressBar progressBarPm10 = ViewBindings.findChildViewById(rootView, R.id.progressBarPm10);
      if (progressBarPm10 == null) {
        break missingId;
      }

      id = R.id.progressBarPm25;
      RoundedHorizontalProgressBar progressBarPm25 = ViewBindings.findChildViewById(rootView, R.id.progressBarPm25);
      if (progressBarPm25 == null) {
        break missingId;
      }

      id = R.id.progressBarSo2;
      RoundedHorizontalProgressBar progressBarSo2 = ViewBindings.findChildViewById(rootView, R.id.progressBarSo2);
      if (progressBarSo2 == null) {
        break missingId;
      }

      id = R.id.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, R.id.saturday);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.saturdayValue;
      TextView saturdayValue = ViewBindings.findChildViewById(rootView, R.id.saturdayValue);
      if (saturdayValue == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, R.id.searchButton);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.smallNativeContainer;
      ConstraintLayout smallNativeContainer = ViewBindings.findChildViewById(rootView, R.id.smallNativeContainer);
      if (smallNativeContainer == null) {
        break missingId;
      }

      id = R.id.so2;
      TextView so2 = ViewBindings.findChildViewById(rootView, R.id.so2);
      if (so2 == null) {
        break missingId;
      }

      id = R.id.so2Value;
      TextView so2Value = ViewBindings.findChildViewById(rootView, R.id.so2Value);
      if (so2Value == null) {
        break missingId;
      }

      id = R.id.sunday;
      TextView sunday = ViewBindings.findChildViewById(rootView, R.id.sunday);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sundayValue;
      TextView sundayValue = ViewBindings.findChildViewById(rootView, R.id.sundayValue);
      if (sundayValue == null) {
        break missingId;
      }

      id = R.id.thursday;
      TextView thursday = ViewBindings.findChildViewById(rootView, R.id.thursday);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.thursdayValue;
      TextView thursdayValue = ViewBindings.findChildViewById(rootView, R.id.thursdayValue);
      if (thursdayValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is not stored directly; it only serves as the root handed
      // to the nested binding on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Built at this point in the sequence, so anything CustomToolbarBinding.bind() throws
      // propagates before the later ids such as topItemsParent are checked.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      id = R.id.topItemsParent;
      ConstraintLayout topItemsParent = ViewBindings.findChildViewById(rootView, R.id.topItemsParent);
      if (topItemsParent == null) {
        break missingId;
      }

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, R.id.topParent);
      if (topParent == null) {
        break missingId;
      }

      id = R.id.tuesday;
      TextView tuesday = ViewBindings.findChildViewById(rootView, R.id.tuesday);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tuesdayValue;
      TextView tuesdayValue = ViewBindings.findChildViewById(rootView, R.id.tuesdayValue);
      if (tuesdayValue == null) {
        break missingId;
      }

      id = R.id.uvValuesParent;
      LinearLayout uvValuesParent = ViewBindings.findChildViewById(rootView, R.id.uvValuesParent);
      if (uvValuesParent == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.wednesday;
      TextView wednesday = ViewBindings.findChildViewById(rootView, R.id.wednesday);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.wednesdayValue;
      TextView wednesdayValue = ViewBindings.findChildViewById(rootView, R.id.wednesdayValue);
      if (wednesdayValue == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout, and binding_toolbar fills the toolbar slot in place of the raw toolbar
      // View.
      return new FragmentAirQualityIndexBinding((ConstraintLayout) rootView, COParent,
          DayValuesParent, NO2Parent, O3Parent, PM10Parent, PM25Parent, SO2Parent, adsLoader,
          airQualityIndexStatus, airQualityIndexValue, capitalName, circularProgressBar,
          cityCountryName, co, coValue, dayParent, flowDaysValuesParent, flowUVParent,
          frameLayoutAdPlaceholder, friday, fridayValue, linearLayout4, linearLayout5,
          loadingProgressBar, mondayDay, mondayDayValue, navigationParent, no2, no2Value, o3,
          o3Value, pm10, pm10Value, pm25, pm25Value, progressBarCo, progressBarNo2, progressBarO3,
          progressBarPm10, progressBarPm25, progressBarSo2, saturday, saturdayValue, searchButton,
          smallNativeContainer, so2, so2Value, sunday, sundayValue, thursday, thursdayValue,
          binding_toolbar, topItemsParent, topParent, tuesday, tuesdayValue, uvValuesParent, view4,
          wednesday, wednesdayValue);
    }
    // getResourceName turns the int id into its readable "package:id/name" form, so a missing co
    // view reports a name ending in id/co rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name, so a layout that lacks any required view is caught
    // when the screen is created, not later as a null field read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
