/*
 * Holds typed references to the views of the fragment_u_v_index layout, so a caller can use them
 * without its own findViewById calls. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up each required child by id, wraps the toolbar child in a
 * CustomToolbarBinding, and passes everything to the private constructor, which stores it in final
 * fields. If any child is missing, bind throws instead of returning a partly filled object, so
 * every field of a built instance is non-null. getRoot gives back the top ConstraintLayout for the
 * caller to display.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;
import com.example.liveearthmapsgpssatellite.utils.CircularProgressBar;

public final class FragmentUVIndexBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout, and every view field below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids, here with their leading capitals kept. Every field is set
   * once, only by the private constructor, and bind calls that constructor only after each lookup
   * has returned a view.
   */
  @NonNull
  public final TextView UVIndexStatus;

  @NonNull
  public final TextView UVIndexValue;

  @NonNull
  public final FrameLayout adsLoader;

  @NonNull
  public final TextView buttonDay;

  @NonNull
  public final TextView buttonMin;

  @NonNull
  public final TextView buttonMix;

  @NonNull
  public final TextView buttonProtection;

  @NonNull
  public final ImageButton buttonSeek;

  /**
   * Each of the Seek, Slap, Slide, Slip and Slop ImageButtons has a LinearLayout with the same
   * name plus Parent, and both are stored. bind checks the button before its Parent, so a layout
   * missing both reports the button's id.
   */
  @NonNull
  public final LinearLayout buttonSeekParent;

  @NonNull
  public final ImageButton buttonSlap;

  @NonNull
  public final LinearLayout buttonSlapParent;

  @NonNull
  public final ImageButton buttonSlide;

  @NonNull
  public final LinearLayout buttonSlideParent;

  @NonNull
  public final ImageButton buttonSlip;

  @NonNull
  public final LinearLayout buttonSlipParent;

  @NonNull
  public final ImageButton buttonSlop;

  @NonNull
  public final LinearLayout buttonSlopParent;

  @NonNull
  public final TextView buttonUV;

  @NonNull
  public final TextView capitalName;

  /**
   * Typed as the app's own CircularProgressBar class. If the view under this id is of another
   * class, the generic lookup in bind fails its assignment with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final TextView cityCountryName;

  @NonNull
  public final Flow flowUVParent;

  /**
   * The field name is camel case, but the layout id is frame_layout_adPlaceholder, so search the
   * layout by that id.
   */
  @NonNull
  public final FrameLayout frameLayoutAdPlaceholder;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final Flow navigationParent;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final ConstraintLayout smallNativeContainer;

  /**
   * Holds a nested CustomToolbarBinding rather than the toolbar view itself. bind builds it from
   * the child found under R.id.toolbar.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout topItemsParent;

  @NonNull
  public final ConstraintLayout topParent;

  @NonNull
  public final ConstraintLayout uvParent;

  @NonNull
  public final RecyclerView uvRecyclerview;

  @NonNull
  public final LinearLayout uvValuesParent;

  /**
   * Takes every view by position. Several parameters share a type (many TextView, LinearLayout and
   * ConstraintLayout), so swapping two arguments in bind would still compile but would bind fields
   * to the wrong views. Being private, it is reached only through bind.
   */
  private FragmentUVIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView UVIndexStatus, @NonNull TextView UVIndexValue,
      @NonNull FrameLayout adsLoader, @NonNull TextView buttonDay, @NonNull TextView buttonMin,
      @NonNull TextView buttonMix, @NonNull TextView buttonProtection, @NonNull ImageButton buttonSeek,
      @NonNull LinearLayout buttonSeekParent, @NonNull ImageButton buttonSlap,
      @NonNull LinearLayout buttonSlapParent, @NonNull ImageButton buttonSlide,
      @NonNull LinearLayout buttonSlideParent, @NonNull ImageButton buttonSlip,
      @NonNull LinearLayout buttonSlipParent, @NonNull ImageButton buttonSlop,
      @NonNull LinearLayout buttonSlopParent, @NonNull TextView buttonUV,
      @NonNull TextView capitalName, @NonNull CircularProgressBar circularProgressBar,
      @NonNull TextView cityCountryName, @NonNull Flow flowUVParent,
      @NonNull FrameLayout frameLayoutAdPlaceholder, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull ProgressBar loadingProgressBar,
      @NonNull Flow navigationParent, @NonNull AppCompatImageView searchButton,
      @NonNull ConstraintLayout smallNativeContainer, @NonNull CustomToolbarBinding toolbar,
      @NonNull ConstraintLayout topItemsParent, @NonNull ConstraintLayout topParent,
      @NonNull ConstraintLayout uvParent, @NonNull RecyclerView uvRecyclerview,
      @NonNull LinearLayout uvValuesParent) {
    this.rootView = rootView;
    this.UVIndexStatus = UVIndexStatus;
    this.UVIndexValue = UVIndexValue;
    this.adsLoader = adsLoader;
    this.buttonDay = buttonDay;
    this.buttonMin = buttonMin;
    this.buttonMix = buttonMix;
    this.buttonProtection = buttonProtection;
    this.buttonSeek = buttonSeek;
    this.buttonSeekParent = buttonSeekParent;
    this.buttonSlap = buttonSlap;
    this.buttonSlapParent = buttonSlapParent;
    this.buttonSlide = buttonSlide;
    this.buttonSlideParent = buttonSlideParent;
    this.buttonSlip = buttonSlip;
    this.buttonSlipParent = buttonSlipParent;
    this.buttonSlop = buttonSlop;
    this.buttonSlopParent = buttonSlopParent;
    this.buttonUV = buttonUV;
    this.capitalName = capitalName;
    this.circularProgressBar = circularProgressBar;
    this.cityCountryName = cityCountryName;
    this.flowUVParent = flowUVParent;
    this.frameLayoutAdPlaceholder = frameLayoutAdPlaceholder;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.loadingProgressBar = loadingProgressBar;
    this.navigationParent = navigationParent;
    this.searchButton = searchButton;
    this.smallNativeContainer = smallNativeContainer;
    this.toolbar = toolbar;
    this.topItemsParent = topItemsParent;
    this.topParent = topParent;
    this.uvParent = uvParent;
    this.uvRecyclerview = uvRecyclerview;
    this.uvValuesParent = uvValuesParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very ConstraintLayout passed to bind, the top of the inflated tree, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentUVIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
    // layout params for the root, so the root element's layout_ attributes are ignored; use the
    // three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUVIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root, and bind needs the root. parent is still passed so the root gets
    // layout params from it. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_u_v_index, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUVIndexBinding bind(@NonNull View rootView) {
    // Always holds the resource id of the lookup in progress, so when one fails it names the
    // missing view.
    int id;
    // The labelled block works as an early exit: any break skips the return and falls through to
    // the throw below. Example: if UVIndexStatus and UVIndexValue are found but adsLoader is not,
    // id is R.id.adsLoader at the break, the later views are never looked up, and the message
    // names adsLoader.
    missingId: {
      // id must be set before each lookup. Setting it after would make a failure report the
      // previous view's id.
      id = R.id.UVIndexStatus;
      TextView UVIndexStatus = ViewBindings.findChildViewById(rootView, R.id.UVIndexStatus);
      if (UVIndexStatus == null) {
        break missingId;
      }

      id = R.id.UVIndexValue;
      TextView UVIndexValue = ViewBindings.findChildViewById(rootView, R.id.UVIndexValue);
      if (UVIndexValue == null) {
        break missingId;
      }

      id = R.id.adsLoader;
      FrameLayout adsLoader = ViewBindings.findChildViewById(rootView, R.id.adsLoader);
      if (adsLoader == null) {
        break missingId;
      }

      id = R.id.buttonDay;
      TextView buttonDay = ViewBindings.findChildViewById(rootView, R.id.buttonDay);
      if (buttonDay == null) {
        break missingId;
      }

      id = R.id.buttonMin;
      TextView buttonMin = ViewBindings.findChildViewById(rootView, R.id.buttonMin);
      if (buttonMin == null) {
        break missingId;
      }

      id = R.id.buttonMix;
      TextView buttonMix = ViewBindings.findChildViewById(rootView, R.id.buttonMix);
      if (buttonMix == null) {
        break missingId;
      }

      id = R.id.buttonProtection;
      TextView buttonProtection = ViewBindings.findChildViewById(rootView, R.id.buttonProtection);
      if (buttonProtection == null) {
        break missingId;
      }

      id = R.id.buttonSeek;
      ImageButton buttonSeek = ViewBindings.findChildViewById(rootView, R.id.buttonSeek);
      if (buttonSeek == null) {
        break missingId;
      }

      id = R.id.buttonSeekParent;
      LinearLayout buttonSeekParent = ViewBindings.findChildViewById(rootView, R.id.buttonSeekParent);
      if (buttonSeekParent == null) {
        break missingId;
      }

      id = R.id.buttonSlap;
      ImageButton buttonSlap = ViewBindings.findChildViewById(rootView, R.id.buttonSlap);
      if (buttonSlap == null) {
        break missingId;
      }

      id = R.id.buttonSlapParent;
      LinearLayout buttonSlapParent = ViewBindings.findChildViewById(rootView, R.id.buttonSlapParent);
      if (buttonSlapParent == null) {
        break missingId;
      }

      id = R.id.buttonSlide;
      ImageButton buttonSlide = ViewBindings.findChildViewById(rootView, R.id.buttonSlide);
      if (buttonSlide == null) {
        break missingId;
      }

      id = R.id.buttonSlideParent;
      LinearLayout buttonSlideParent = ViewBindings.findChildViewById(rootView, R.id.buttonSlideParent);
      if (buttonSlideParent == null) {
        break missingId;
      }

      id = R.id.buttonSlip;
      ImageButton buttonSlip = ViewBindings.findChildViewById(rootView, R.id.buttonSlip);
      if (buttonSlip == null) {
        break missingId;
      }

      id = R.id.buttonSlipParent;
      LinearLayout buttonSlipParent = ViewBindings.findChildViewById(rootView, R.id.buttonSlipParent);
      if (buttonSlipParent == null) {
        break missingId;
      }

      id = R.id.buttonSlop;
      ImageButton buttonSlop = ViewBindings.findChildViewById(rootView, R.id.buttonSlop);
      if (buttonSlop == null) {
        break missingId;
      }

      id = R.id.buttonSlopParent;
      LinearLayout buttonSlopParent = ViewBindings.findChildViewById(rootView, R.id.buttonSlopParent);
      if (buttonSlopParent == null) {
        break missingId;
      }

      id = R.id.buttonUV;
      TextView buttonUV = ViewBindings.findChildViewById(rootView, R.id.buttonUV);
      if (buttonUV == null) {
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

      id = R.id.flowUVParent;
      Flow flowUVParent = ViewBindings.findChildViewById(rootView, R.id.flowUVParent);
      if (flowUVParent == null) {
        break missingId;
      }

      id = R.id.frame_layout_adPlaceholder;
      FrameLayout frameLayoutAdPlaceholder = ViewBindings.findChildViewById(rootView, R.id.frame_layout_adPlaceholder);
      if (frameLayoutAdPlaceholder == null) {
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

      id = R.id.navigationParent;
      Flow navigationParent = ViewBindings.findChildViewById(rootView, R.id.navigationParent);
      if (navigationParent == null) {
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

      id = R.id.toolbar;
      // Looked up as a plain View and only null-checked here. The nested binding built from it on
      // the next step is what the constructor receives.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.uvParent;
      ConstraintLayout uvParent = ViewBindings.findChildViewById(rootView, R.id.uvParent);
      if (uvParent == null) {
        break missingId;
      }

      id = R.id.uvRecyclerview;
      RecyclerView uvRecyclerview = ViewBindings.findChildViewById(rootView, R.id.uvRecyclerview);
      if (uvRecyclerview == null) {
        break missingId;
      }

      id = R.id.uvValuesParent;
      LinearLayout uvValuesParent = ViewBindings.findChildViewById(rootView, R.id.uvValuesParent);
      if (uvValuesParent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order exactly.
      return new FragmentUVIndexBinding((ConstraintLayout) rootView, UVIndexStatus, UVIndexValue,
          adsLoader, buttonDay, buttonMin, buttonMix, buttonProtection, buttonSeek,
          buttonSeekParent, buttonSlap, buttonSlapParent, buttonSlide, buttonSlideParent,
          buttonSlip, buttonSlipParent, buttonSlop, buttonSlopParent, buttonUV, capitalName,
          circularProgressBar, cityCountryName, flowUVParent, frameLayoutAdPlaceholder, linearLayout4,
          linearLayout5, loadingProgressBar, navigationParent, searchButton, smallNativeContainer,
          binding_toolbar, topItemsParent, topParent, uvParent, uvRecyclerview, uvValuesParent);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/buttonDay when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
