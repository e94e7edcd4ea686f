/*
 * Binds the views of the countries detail layout to typed final fields so callers can reach each
 * one without their own lookups. Callers use one of the two inflate methods, which build the view
 * tree and pass it to bind, or they call bind directly on a tree they already have. bind looks up
 * every required child by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all lookups succeed does it call the private
 * constructor. The included toolbar is wrapped in its own CustomToolbarBinding, and getRoot hands
 * back the root ConstraintLayout.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the
 * same views for its whole life.
 */
public final class FragmentCountriesDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed ConstraintLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout bannerLay;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ConstraintLayout detailParent;

  @NonNull
  public final Flow flowbottom;

  /**
   * Holds the nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final CustomToolbarBinding getToolBarContent;

  @NonNull
  public final CardView imgFlag;

  /**
   * The two line breakers are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineBreaker;

  @NonNull
  public final View lineBreakerTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBannerAdView;

  @NonNull
  public final TextView txtBorder;

  @NonNull
  public final TextView txtCallingCode;

  @NonNull
  public final TextView txtCallingCodeHeading;

  @NonNull
  public final TextView txtCapital;

  @NonNull
  public final TextView txtCntryName;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtCurrencyHeading;

  @NonNull
  public final TextView txtDemonym;

  @NonNull
  public final TextView txtDemonymHeading;

  @NonNull
  public final TextView txtPopulation;

  @NonNull
  public final TextView txtPopulationHeading;

  @NonNull
  public final TextView txtRegion;

  @NonNull
  public final TextView txtRegionHeading;

  @NonNull
  public final TextView txtShrtName;

  @NonNull
  public final TextView txtShrtNameHeading;

  @NonNull
  public final TextView txtTimeZone;

  @NonNull
  public final TextView txtTimeZoneHeading;

  /**
   * Private, so bind is the only way to get an instance, and it passes non-null views for every
   * parameter.
   */
  private FragmentCountriesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerLay,
      @NonNull ImageView countryFlag, @NonNull ConstraintLayout detailParent,
      @NonNull Flow flowbottom, @NonNull CustomToolbarBinding getToolBarContent,
      @NonNull CardView imgFlag, @NonNull View lineBreaker, @NonNull View lineBreakerTwo,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtBannerAdView,
      @NonNull TextView txtBorder, @NonNull TextView txtCallingCode,
      @NonNull TextView txtCallingCodeHeading, @NonNull TextView txtCapital,
      @NonNull TextView txtCntryName, @NonNull TextView txtCurrency,
      @NonNull TextView txtCurrencyHeading, @NonNull TextView txtDemonym,
      @NonNull TextView txtDemonymHeading, @NonNull TextView txtPopulation,
      @NonNull TextView txtPopulationHeading, @NonNull TextView txtRegion,
      @NonNull TextView txtRegionHeading, @NonNull TextView txtShrtName,
      @NonNull TextView txtShrtNameHeading, @NonNull TextView txtTimeZone,
      @NonNull TextView txtTimeZoneHeading) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.countryFlag = countryFlag;
    this.detailParent = detailParent;
    this.flowbottom = flowbottom;
    this.getToolBarContent = getToolBarContent;
    this.imgFlag = imgFlag;
    this.lineBreaker = lineBreaker;
    this.lineBreakerTwo = lineBreakerTwo;
    this.recyclerView = recyclerView;
    this.txtBannerAdView = txtBannerAdView;
    this.txtBorder = txtBorder;
    this.txtCallingCode = txtCallingCode;
    this.txtCallingCodeHeading = txtCallingCodeHeading;
    this.txtCapital = txtCapital;
    this.txtCntryName = txtCntryName;
    this.txtCurrency = txtCurrency;
    this.txtCurrencyHeading = txtCurrencyHeading;
    this.txtDemonym = txtDemonym;
    this.txtDemonymHeading = txtDemonymHeading;
    this.txtPopulation = txtPopulation;
    this.txtPopulationHeading = txtPopulationHeading;
    this.txtRegion = txtRegion;
    this.txtRegionHeading = txtRegionHeading;
    this.txtShrtName = txtShrtName;
    this.txtShrtNameHeading = txtShrtNameHeading;
    this.txtTimeZone = txtTimeZone;
    this.txtTimeZoneHeading = txtTimeZoneHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentCountriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while a
    // non-null parent still supplies the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_countries_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it and a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups work the same whether or not the root has a
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each check below assigns id first and then breaks out on null, skipping the return and
    // falling through to the throw; the order of the checks decides which missing view is reported
    // when several are absent.
    missingId: {
      id = R.id.ad_view_container;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      ConstraintLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.detailParent;
      ConstraintLayout detailParent = ViewBindings.findChildViewById(rootView, id);
      if (detailParent == null) {
        break missingId;
      }

      id = R.id.flowbottom;
      Flow flowbottom = ViewBindings.findChildViewById(rootView, id);
      if (flowbottom == null) {
        break missingId;
      }

      // The toolbar is an included layout, so it is first found as a plain View and only then
      // given its own binding.
      id = R.id.getToolBarContent;
      View getToolBarContent = ViewBindings.findChildViewById(rootView, id);
      if (getToolBarContent == null) {
        break missingId;
      }
      // Runs only after the null check, so CustomToolbarBinding.bind always receives the found
      // view.
      CustomToolbarBinding binding_getToolBarContent = CustomToolbarBinding.bind(getToolBarContent);

      id = R.id.imgFlag;
      CardView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.lineBreaker;
      View lineBreaker = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker == null) {
        break missingId;
      }

      id = R.id.lineBreakerTwo;
      View lineBreakerTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineBreakerTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_banner_ad_view;
      TextView txtBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerAdView == null) {
        break missingId;
      }

      id = R.id.txtBorder;
      TextView txtBorder = ViewBindings.findChildViewById(rootView, id);
      if (txtBorder == null) {
        break missingId;
      }

      id = R.id.txtCallingCode;
      TextView txtCallingCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCallingCode == null) {
        break missingId;
      }

      id = R.id.txtCallingCodeHeading;
      TextView txtCallingCodeHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtCallingCodeHeading == null) {
        break missingId;
      }

      id = R.id.txtCapital;
      TextView txtCapital = ViewBindings.findChildViewById(rootView, id);
      if (txtCapital == null) {
        break missingId;
      }

      id = R.id.txtCntryName;
      TextView txtCntryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCntryName == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtCurrencyHeading;
      TextView txtCurrencyHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyHeading == null) {
        break missingId;
      }

      id = R.id.txtDemonym;
      TextView txtDemonym = ViewBindings.findChildViewById(rootView, id);
      if (txtDemonym == null) {
        break missingId;
      }

      id = R.id.txtDemonymHeading;
      TextView txtDemonymHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtDemonymHeading == null) {
        break missingId;
      }

      id = R.id.txtPopulation;
      TextView txtPopulation = ViewBindings.findChildViewById(rootView, id);
      if (txtPopulation == null) {
        break missingId;
      }

      id = R.id.txtPopulationHeading;
      TextView txtPopulationHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPopulationHeading == null) {
        break missingId;
      }

      id = R.id.txtRegion;
      TextView txtRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtRegion == null) {
        break missingId;
      }

      id = R.id.txtRegionHeading;
      TextView txtRegionHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtRegionHeading == null) {
        break missingId;
      }

      id = R.id.txtShrtName;
      TextView txtShrtName = ViewBindings.findChildViewById(rootView, id);
      if (txtShrtName == null) {
        break missingId;
      }

      id = R.id.txtShrtNameHeading;
      TextView txtShrtNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtShrtNameHeading == null) {
        break missingId;
      }

      id = R.id.txtTimeZone;
      TextView txtTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZone == null) {
        break missingId;
      }

      id = R.id.txtTimeZoneHeading;
      TextView txtTimeZoneHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZoneHeading == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentCountriesDetailBinding((ConstraintLayout) rootView, adViewContainer,
          bannerLay, countryFlag, detailParent, flowbottom, binding_getToolBarContent, imgFlag,
          lineBreaker, lineBreakerTwo, recyclerView, txtBannerAdView, txtBorder, txtCallingCode,
          txtCallingCodeHeading, txtCapital, txtCntryName, txtCurrency, txtCurrencyHeading,
          txtDemonym, txtDemonymHeading, txtPopulation, txtPopulationHeading, txtRegion,
          txtRegionHeading, txtShrtName, txtShrtNameHeading, txtTimeZone, txtTimeZoneHeading);
    }
    // Turns the numeric id into its full resource name; for example, if every view before
    // txtCapital is found but txtCapital is not, id still holds R.id.txtCapital and the message
    // ends with that id's package:id/txtCapital name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a layout that lacks any required view fails at bind
    // time and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
