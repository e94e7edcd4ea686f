/*
 * Binds the content_main layout to typed fields: eighteen CardViews, three AppCompatButtons, a
 * RecyclerView, two FrameLayouts, text views and nested containers. inflate creates the tree from
 * the layout resource and passes it to bind. bind checks 33 child ids in a fixed order and builds
 * the binding only when every one is present. The subtree at addlayout is itself wrapped by
 * AdUnifiedRecyclerViewBinding.bind, so that field holds a nested binding rather than a view. The
 * root ConstraintLayout is exposed both by getRoot and by the contentMain field.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view: this is the binding that AdUnifiedRecyclerViewBinding.bind produced over the view
   * found at R.id.addlayout. The raw view itself is not kept in any field, so callers get only
   * that binding object.
   */
  @NonNull
  public final AdUnifiedRecyclerViewBinding addlayout;

  /**
   * Kept as a plain View, so bind needs no cast for it and accepts any view type that has the id
   * blank_view.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnSettings;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final CardView cvAirQualityIndex;

  @NonNull
  public final CardView cvCountryInfo;

  @NonNull
  public final CardView cvCurrencyConverter;

  @NonNull
  public final CardView cvDistanceMeter;

  @NonNull
  public final CardView cvFavouritePlaces;

  @NonNull
  public final CardView cvLevelMeter;

  @NonNull
  public final CardView cvLiveCamera;

  @NonNull
  public final CardView cvMylocation;

  @NonNull
  public final CardView cvNearByPlaces;

  @NonNull
  public final CardView cvRouteFinder;

  @NonNull
  public final CardView cvSatelliteMap;

  @NonNull
  public final CardView cvSaveParking;

  @NonNull
  public final CardView cvSavedRoutes;

  @NonNull
  public final CardView cvSpeedoMeter;

  @NonNull
  public final CardView cvTourPlaces;

  @NonNull
  public final CardView cvUvindex;

  @NonNull
  public final CardView cvVoiceNavigation;

  @NonNull
  public final CardView cvWeather;

  @NonNull
  public final AppCompatButton drawerButton;

  @NonNull
  public final FrameLayout flAdIsLoading;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RecyclerView homeItemsRecyclerview;

  /**
   * Unlike contentMain, this is looked up by R.id.main below the root rather than taken from the
   * root, so it is a separate LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CardView mainlayoutfornativeadd;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout titleLay;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvPlaceAddress;

  @NonNull
  public final TextView txtGo;

  /**
   * Only stores the references. The constructor is private, so instances come only from bind,
   * which has already checked every argument for null.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdUnifiedRecyclerViewBinding addlayout, @NonNull View blankView,
      @NonNull AppCompatButton btnSearch, @NonNull AppCompatButton btnSettings,
      @NonNull ConstraintLayout contentMain, @NonNull CardView cvAirQualityIndex,
      @NonNull CardView cvCountryInfo, @NonNull CardView cvCurrencyConverter,
      @NonNull CardView cvDistanceMeter, @NonNull CardView cvFavouritePlaces,
      @NonNull CardView cvLevelMeter, @NonNull CardView cvLiveCamera, @NonNull CardView cvMylocation,
      @NonNull CardView cvNearByPlaces, @NonNull CardView cvRouteFinder,
      @NonNull CardView cvSatelliteMap, @NonNull CardView cvSaveParking,
      @NonNull CardView cvSavedRoutes, @NonNull CardView cvSpeedoMeter,
      @NonNull CardView cvTourPlaces, @NonNull CardView cvUvindex,
      @NonNull CardView cvVoiceNavigation, @NonNull CardView cvWeather,
      @NonNull AppCompatButton drawerButton, @NonNull FrameLayout flAdIsLoading,
      @NonNull FrameLayout flAdplaceholder, @NonNull RecyclerView homeItemsRecyclerview,
      @NonNull LinearLayout main, @NonNull CardView mainlayoutfornativeadd,
      @NonNull ConstraintLayout searchBar, @NonNull ConstraintLayout titleLay,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvPlaceAddress,
      @NonNull TextView txtGo) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.blankView = blankView;
    this.btnSearch = btnSearch;
    this.btnSettings = btnSettings;
    this.contentMain = contentMain;
    this.cvAirQualityIndex = cvAirQualityIndex;
    this.cvCountryInfo = cvCountryInfo;
    this.cvCurrencyConverter = cvCurrencyConverter;
    this.cvDistanceMeter = cvDistanceMeter;
    this.cvFavouritePlaces = cvFavouritePlaces;
    this.cvLevelMeter = cvLevelMeter;
    this.cvLiveCamera = cvLiveCamera;
    this.cvMylocation = cvMylocation;
    this.cvNearByPlaces = cvNearByPlaces;
    this.cvRouteFinder = cvRouteFinder;
    this.cvSatelliteMap = cvSatelliteMap;
    this.cvSaveParking = cvSaveParking;
    this.cvSavedRoutes = cvSavedRoutes;
    this.cvSpeedoMeter = cvSpeedoMeter;
    this.cvTourPlaces = cvTourPlaces;
    this.cvUvindex = cvUvindex;
    this.cvVoiceNavigation = cvVoiceNavigation;
    this.cvWeather = cvWeather;
    this.drawerButton = drawerButton;
    this.flAdIsLoading = flAdIsLoading;
    this.flAdplaceholder = flAdplaceholder;
    this.homeItemsRecyclerview = homeItemsRecyclerview;
    this.main = main;
    this.mainlayoutfornativeadd = mainlayoutfornativeadd;
    this.searchBar = searchBar;
    this.titleLay = titleLay;
    this.topContainer = topContainer;
    this.tvPlaceAddress = tvPlaceAddress;
    this.txtGo = txtGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that the contentMain field holds.
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so its
    // layout_ attributes have no effect. The result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation, and the view is added below once,
    // only when attachToParent is true. That case therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      id = R.id.addlayout;
      // The view is fetched as a plain View and checked for null first, so a missing addlayout is
      // reported with this method's own message before the nested bind runs.
      View addlayout = ViewBindings.findChildViewById(rootView, R.id.addlayout);
      if (addlayout == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. If it throws, that exception propagates
      // ahead of the checks for blank_view and everything after it.
      AdUnifiedRecyclerViewBinding addlayout1 = AdUnifiedRecyclerViewBinding.bind(addlayout);

      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, R.id.blank_view);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btn_search;
      // Each cast assumes the view with that id has the declared type. A different widget type
      // fails with ClassCastException, not with the missing-view message.
      AppCompatButton btnSearch = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      AppCompatButton btnSettings = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btn_settings);
      if (btnSettings == null) {
        break missingId;
      }

      // The root cast happens partway through the sequence. A root that is not a ConstraintLayout
      // passes the first four checks and then throws ClassCastException here.
      ConstraintLayout contentMain = (ConstraintLayout) rootView;

      // The eighteen CardView lookups run one after another, and the first absent one decides the
      // message. For example, if cvLevelMeter and cvWeather are both missing, only cvLevelMeter is
      // named.
      id = R.id.cvAirQualityIndex;
      CardView cvAirQualityIndex = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvAirQualityIndex);
      if (cvAirQualityIndex == null) {
        break missingId;
      }

      id = R.id.cvCountryInfo;
      CardView cvCountryInfo = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvCountryInfo);
      if (cvCountryInfo == null) {
        break missingId;
      }

      id = R.id.cvCurrencyConverter;
      CardView cvCurrencyConverter = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvCurrencyConverter);
      if (cvCurrencyConverter == null) {
        break missingId;
      }

      id = R.id.cvDistanceMeter;
      CardView cvDistanceMeter = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvDistanceMeter);
      if (cvDistanceMeter == null) {
        break missingId;
      }

      id = R.id.cvFavouritePlaces;
      CardView cvFavouritePlaces = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvFavouritePlaces);
      if (cvFavouritePlaces == null) {
        break missingId;
      }

      id = R.id.cvLevelMeter;
      CardView cvLevelMeter = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvLevelMeter);
      if (cvLevelMeter == null) {
        break missingId;
      }

      id = R.id.cvLiveCamera;
      CardView cvLiveCamera = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvLiveCamera);
      if (cvLiveCamera == null) {
        break missingId;
      }

      id = R.id.cvMylocation;
      CardView cvMylocation = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvMylocation);
      if (cvMylocation == null) {
        break missingId;
      }

      id = R.id.cvNearByPlaces;
      CardView cvNearByPlaces = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvNearByPlaces);
      if (cvNearByPlaces == null) {
        break missingId;
      }

      id = R.id.cvRouteFinder;
      CardView cvRouteFinder = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvRouteFinder);
      if (cvRouteFinder == null) {
        break missingId;
      }

      id = R.id.cvSatelliteMap;
      CardView cvSatelliteMap = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvSatelliteMap);
      if (cvSatelliteMap == null) {
        break missingId;
      }

      id = R.id.cvSaveParking;
      CardView cvSaveParking = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvSaveParking);
      if (cvSaveParking == null) {
        break missingId;
      }

      id = R.id.cvSavedRoutes;
      CardView cvSavedRoutes = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvSavedRoutes);
      if (cvSavedRoutes == null) {
        break missingId;
      }

      id = R.id.cvSpeedoMeter;
      CardView cvSpeedoMeter = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvSpeedoMeter);
      if (cvSpeedoMeter == null) {
        break missingId;
      }

      id = R.id.cvTourPlaces;
      CardView cvTourPlaces = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvTourPlaces);
      if (cvTourPlaces == null) {
        break missingId;
      }

      id = R.id.cvUvindex;
      CardView cvUvindex = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvUvindex);
      if (cvUvindex == null) {
        break missingId;
      }

      id = R.id.cvVoiceNavigation;
      CardView cvVoiceNavigation = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvVoiceNavigation);
      if (cvVoiceNavigation == null) {
        break missingId;
      }

      id = R.id.cvWeather;
      CardView cvWeather = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvWeather);
      if (cvWeather == null) {
        break missingId;
      }

      id = R.id.drawerButton;
      AppCompatButton drawerButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.drawerButton);
      if (drawerButton == null) {
        break missingId;
      }

      id = R.id.fl_ad_is_loading;
      // Both FrameLayouts are required like every other view here. bind has no optional ids, so a
      // tree lacking either one cannot be bound.
      FrameLayout flAdIsLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_ad_is_loading);
      if (flAdIsLoading == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_adplaceholder);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.homeItemsRecyclerview;
      // bind only locates this view and sets no adapter or layout manager on it.
      RecyclerView homeItemsRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.homeItemsRecyclerview);
      if (homeItemsRecyclerview == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.main);
      if (main == null) {
        break missingId;
      }

      id = R.id.mainlayoutfornativeadd;
      CardView mainlayoutfornativeadd = (CardView) ViewBindings.findChildViewById(rootView, R.id.mainlayoutfornativeadd);
      if (mainlayoutfornativeadd == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_lay;
      ConstraintLayout titleLay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.title_lay);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_container);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_place_address;
      TextView tvPlaceAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_place_address);
      if (tvPlaceAddress == null) {
        break missingId;
      }

      id = R.id.txt_go;
      TextView txtGo = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_go);
      if (txtGo == null) {
        break missingId;
      }

      // Reached only when all 33 lookups have succeeded. The repeated root cast cannot fail here,
      // because the contentMain cast already succeeded.
      return new ContentMainBinding((ConstraintLayout) rootView, addlayout1, blankView, btnSearch,
          btnSettings, contentMain, cvAirQualityIndex, cvCountryInfo, cvCurrencyConverter,
          cvDistanceMeter, cvFavouritePlaces, cvLevelMeter, cvLiveCamera, cvMylocation,
          cvNearByPlaces, cvRouteFinder, cvSatelliteMap, cvSaveParking, cvSavedRoutes,
          cvSpeedoMeter, cvTourPlaces, cvUvindex, cvVoiceNavigation, cvWeather, drawerButton,
          flAdIsLoading, flAdplaceholder, homeItemsRecyclerview, main, mainlayoutfornativeadd,
          searchBar, titleLay, topContainer, tvPlaceAddress, txtGo);
    }
    // Only reached through a break, so id is the value assigned just before the failing lookup.
    // getResourceName returns the package:id/entry form; for example, it ends in id/txt_go when
    // txt_go is the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
