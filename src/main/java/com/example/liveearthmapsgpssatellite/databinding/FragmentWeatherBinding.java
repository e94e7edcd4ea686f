/*
 * Wraps the fragment_weather layout in an object that holds a typed, final reference to each of
 * its named views, so callers read fields instead of searching the view tree. Both inflate
 * overloads build the tree from R.layout.fragment_weather and pass its top view to bind. bind
 * looks up every required id in a fixed order, wraps the included detail section in its own
 * binding, and hands everything to the private constructor. Any absent id stops binding with a
 * NullPointerException naming that id, so a built instance never holds a null field.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

/**
 * Instances come only from bind or inflate, since the constructor is private. The fields are
 * final, so a binding stays tied to the one view tree it was built from and must be rebuilt if
 * that tree is inflated again.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; weatherParent refers to the same object, because bind casts the
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout FtoC;

  @NonNull
  public final TextView adIsLoading;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final TextView celsicusTv;

  @NonNull
  public final TextView currentDayTemperature;

  @NonNull
  public final TextView currentDayTime;

  @NonNull
  public final TextView currentTemperature;

  @NonNull
  public final TextView feelLikeTemp;

  @NonNull
  public final TextView foreignTv;

  @NonNull
  public final ConstraintLayout getToolBarContent;

  /**
   * Not a view but a nested binding over the included detail section, so that section's views are
   * reached through this field's own fields.
   */
  @NonNull
  public final WeatherDetailContentBinding getWeatherDetailContent;

  @NonNull
  public final TextView humidityPercentage;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final Flow navigationParent;

  @NonNull
  public final ScrollView scrollviewControls;

  @NonNull
  public final TextView sunriseTime;

  @NonNull
  public final TextView sunsetTime;

  @NonNull
  public final LinearLayout temperatureParent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topParent;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final LinearLayout weatherIconParent;

  /**
   * Refers to the root itself rather than to a separate child, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout weatherParent;

  @NonNull
  public final TextView windPressure;

  /**
   * Only stores what bind found and does no checks of its own, so every view must already be
   * resolved and non-null when it is called.
   */
  private FragmentWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout FtoC,
      @NonNull TextView adIsLoading, @NonNull FrameLayout adViewContainer,
      @NonNull AppCompatImageView arrowBack, @NonNull RelativeLayout bannerLay,
      @NonNull TextView celsicusTv, @NonNull TextView currentDayTemperature,
      @NonNull TextView currentDayTime, @NonNull TextView currentTemperature,
      @NonNull TextView feelLikeTemp, @NonNull TextView foreignTv,
      @NonNull ConstraintLayout getToolBarContent,
      @NonNull WeatherDetailContentBinding getWeatherDetailContent,
      @NonNull TextView humidityPercentage, @NonNull ProgressBar loadingProgressBar,
      @NonNull Flow navigationParent, @NonNull ScrollView scrollviewControls,
      @NonNull TextView sunriseTime, @NonNull TextView sunsetTime,
      @NonNull LinearLayout temperatureParent, @NonNull TextView title,
      @NonNull ConstraintLayout topParent, @NonNull ImageView weatherIcon,
      @NonNull LinearLayout weatherIconParent, @NonNull ConstraintLayout weatherParent,
      @NonNull TextView windPressure) {
    this.rootView = rootView;
    this.FtoC = FtoC;
    this.adIsLoading = adIsLoading;
    this.adViewContainer = adViewContainer;
    this.arrowBack = arrowBack;
    this.bannerLay = bannerLay;
    this.celsicusTv = celsicusTv;
    this.currentDayTemperature = currentDayTemperature;
    this.currentDayTime = currentDayTime;
    this.currentTemperature = currentTemperature;
    this.feelLikeTemp = feelLikeTemp;
    this.foreignTv = foreignTv;
    this.getToolBarContent = getToolBarContent;
    this.getWeatherDetailContent = getWeatherDetailContent;
    this.humidityPercentage = humidityPercentage;
    this.loadingProgressBar = loadingProgressBar;
    this.navigationParent = navigationParent;
    this.scrollviewControls = scrollviewControls;
    this.sunriseTime = sunriseTime;
    this.sunsetTime = sunsetTime;
    this.temperatureParent = temperatureParent;
    this.title = title;
    this.topParent = topParent;
    this.weatherIcon = weatherIcon;
    this.weatherIconParent = weatherIconParent;
    this.weatherParent = weatherParent;
    this.windPressure = windPressure;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root's layout params are not resolved against any parent and the tree
   * is attached nowhere, leaving the caller to add getRoot to a container.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, because
    // LayoutInflater returns the parent instead of the new view when it attaches, and bind needs
    // the layout's own top view. Passing parent still lets the inflater build layout params suited
    // to it.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    // Attaching by hand keeps the returned root correct; parent must be non-null here, otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of an already inflated tree, so a caller can also bind a view it
   * inflated some other way. rootView must be a ConstraintLayout or the casts throw
   * ClassCastException. Lookups run in declaration order, so only the first missing id is reported
   * even when several are absent.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.FtoC;
      // findChildViewById searches the views below rootView, and the assignment casts the result,
      // so a view with the right id but the wrong class fails with ClassCastException rather than
      // reaching the null check.
      LinearLayout FtoC = ViewBindings.findChildViewById(rootView, id);
      if (FtoC == null) {
        break missingId;
      }

      id = R.id.ad_is_loading;
      TextView adIsLoading = ViewBindings.findChildViewById(rootView, id);
      if (adIsLoading == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.celsicusTv;
      TextView celsicusTv = ViewBindings.findChildViewById(rootView, id);
      if (celsicusTv == null) {
        break missingId;
      }

      id = R.id.currentDayTemperature;
      TextView currentDayTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTemperature == null) {
        break missingId;
      }

      id = R.id.currentDayTime;
      TextView currentDayTime = ViewBindings.findChildViewById(rootView, id);
      if (currentDayTime == null) {
        break missingId;
      }

      id = R.id.currentTemperature;
      TextView currentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperature == null) {
        break missingId;
      }

      id = R.id.feelLikeTemp;
      TextView feelLikeTemp = ViewBindings.findChildViewById(rootView, id);
      if (feelLikeTemp == null) {
        break missingId;
      }

      id = R.id.foreignTv;
      TextView foreignTv = ViewBindings.findChildViewById(rootView, id);
      if (foreignTv == null) {
        break missingId;
      }

      id = R.id.getToolBarContent;
      ConstraintLayout getToolBarContent = ViewBindings.findChildViewById(rootView, id);
      if (getToolBarContent == null) {
        break missingId;
      }

      // The included section is fetched as a plain View first, so a wholly absent include is
      // reported under its own id before any of its children are resolved.
      id = R.id.getWeatherDetailContent;
      View getWeatherDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (getWeatherDetailContent == null) {
        break missingId;
      }
      // Views inside the included section are resolved by WeatherDetailContentBinding.bind, not by
      // the checks in this method.
      WeatherDetailContentBinding binding_getWeatherDetailContent = WeatherDetailContentBinding.bind(getWeatherDetailContent);

      id = R.id.humidityPercentage;
      TextView humidityPercentage = ViewBindings.findChildViewById(rootView, id);
      if (humidityPercentage == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.navigationParent;
      Flow navigationParent = ViewBindings.findChildViewById(rootView, id);
      if (navigationParent == null) {
        break missingId;
      }

      id = R.id.scrollview_controls;
      ScrollView scrollviewControls = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewControls == null) {
        break missingId;
      }

      id = R.id.sunriseTime;
      TextView sunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTime == null) {
        break missingId;
      }

      id = R.id.sunsetTime;
      TextView sunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTime == null) {
        break missingId;
      }

      id = R.id.temperatureParent;
      LinearLayout temperatureParent = ViewBindings.findChildViewById(rootView, id);
      if (temperatureParent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherIconParent;
      LinearLayout weatherIconParent = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconParent == null) {
        break missingId;
      }

      // No lookup or null check here: weatherParent is the root view itself, so it cannot be
      // missing.
      ConstraintLayout weatherParent = (ConstraintLayout) rootView;

      id = R.id.windPressure;
      TextView windPressure = ViewBindings.findChildViewById(rootView, id);
      if (windPressure == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; this cast repeats the one made for
      // weatherParent and yields the same object for the root field.
      return new FragmentWeatherBinding((ConstraintLayout) rootView, FtoC, adIsLoading,
          adViewContainer, arrowBack, bannerLay, celsicusTv, currentDayTemperature, currentDayTime,
          currentTemperature, feelLikeTemp, foreignTv, getToolBarContent,
          binding_getWeatherDetailContent, humidityPercentage, loadingProgressBar, navigationParent,
          scrollviewControls, sunriseTime, sunsetTime, temperatureParent, title, topParent,
          weatherIcon, weatherIconParent, weatherParent, windPressure);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name; for example, if FtoC is found but ad_is_loading is absent, id stays at
    // R.id.ad_is_loading and the message ends in :id/ad_is_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
