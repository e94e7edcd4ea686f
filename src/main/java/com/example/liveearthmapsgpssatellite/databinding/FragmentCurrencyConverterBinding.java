/*
 * Inflates or attaches to the currency converter screen's layout and returns one object holding a
 * typed, non-null reference to the root and to each of 26 child views, looked up by id. Both
 * inflate overloads end in bind. bind calls the private constructor only after every lookup has
 * found its view, so no instance ever holds a null field. Callers read the public final fields
 * directly and pass getRoot to whatever hosts the screen. The object keeps no other state, and its
 * references never change after construction.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from. Rebinding a new tree means calling bind or inflate again.
 */
public final class FragmentCurrencyConverterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsLoader;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final AppCompatButton btnExchange;

  @NonNull
  public final AppCompatImageView btnSwipe;

  @NonNull
  public final ProgressBar codesProgressBar;

  @NonNull
  public final ConstraintLayout currencyConstraint;

  @NonNull
  public final ConstraintLayout currencyConstraint2;

  @NonNull
  public final ConstraintLayout currencyConstraint3;

  @NonNull
  public final ConstraintLayout currencyContainer;

  @NonNull
  public final ConstraintLayout currencyParent;

  @NonNull
  public final ConstraintLayout currencyParent2;

  @NonNull
  public final FrameLayout frameLayoutAdPlaceholder;

  @NonNull
  public final ConstraintLayout getToolBarContent;

  @NonNull
  public final AutoCompleteTextView inputAmount;

  @NonNull
  public final ConstraintLayout inputAmountParent;

  /**
   * Declared only as View, so code using it sees nothing more specific than View without a cast.
   */
  @NonNull
  public final View mainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout resultLay;

  @NonNull
  public final ConstraintLayout smallNativeContainer;

  @NonNull
  public final Spinner spCodesFrom;

  @NonNull
  public final Spinner spCodesTo;

  @NonNull
  public final RelativeLayout swipeLay;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvResult;

  private FragmentCurrencyConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsLoader, @NonNull AppCompatImageView arrowBack,
      @NonNull AppCompatButton btnExchange, @NonNull AppCompatImageView btnSwipe,
      @NonNull ProgressBar codesProgressBar, @NonNull ConstraintLayout currencyConstraint,
      @NonNull ConstraintLayout currencyConstraint2,
      @NonNull ConstraintLayout currencyConstraint3,
      @NonNull ConstraintLayout currencyContainer, @NonNull ConstraintLayout currencyParent,
      @NonNull ConstraintLayout currencyParent2,
      @NonNull FrameLayout frameLayoutAdPlaceholder,
      @NonNull ConstraintLayout getToolBarContent, @NonNull AutoCompleteTextView inputAmount,
      @NonNull ConstraintLayout inputAmountParent, @NonNull View mainView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout resultLay,
      @NonNull ConstraintLayout smallNativeContainer, @NonNull Spinner spCodesFrom,
      @NonNull Spinner spCodesTo, @NonNull RelativeLayout swipeLay, @NonNull TextView textView,
      @NonNull TextView textView4, @NonNull TextView title, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.adsLoader = adsLoader;
    this.arrowBack = arrowBack;
    this.btnExchange = btnExchange;
    this.btnSwipe = btnSwipe;
    this.codesProgressBar = codesProgressBar;
    this.currencyConstraint = currencyConstraint;
    this.currencyConstraint2 = currencyConstraint2;
    this.currencyConstraint3 = currencyConstraint3;
    this.currencyContainer = currencyContainer;
    this.currencyParent = currencyParent;
    this.currencyParent2 = currencyParent2;
    this.frameLayoutAdPlaceholder = frameLayoutAdPlaceholder;
    this.getToolBarContent = getToolBarContent;
    this.inputAmount = inputAmount;
    this.inputAmountParent = inputAmountParent;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.resultLay = resultLay;
    this.smallNativeContainer = smallNativeContainer;
    this.spCodesFrom = spCodesFrom;
    this.spCodesTo = spCodesTo;
    this.swipeLay = swipeLay;
    this.textView = textView;
    this.textView4 = textView4;
    this.title = title;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated with no parent to
    // build its layout params from. Use the three-argument form when the layout_ attributes of the
    // root must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below.
    // LayoutInflater.inflate returns the parent, not the new view, when asked to attach, and bind
    // needs the layout's own root. The parent is still passed so the root gets layout params built
    // from it.
    View root = inflater.inflate(R.layout.fragment_currency_converter, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of fragment_currency_converter and must be a
   * ConstraintLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static FragmentCurrencyConverterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. The block only exits normally through its
    // return, so reaching the lines after it always means a view is missing.
    missingId: {
      id = R.id.adsLoader;
      // ViewBindings.findChildViewById searches the views beneath rootView for the id and yields
      // null when none has it. The null then triggers the break.
      FrameLayout adsLoader = ViewBindings.findChildViewById(rootView, id);
      if (adsLoader == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so only that view is reported.
      // For example, if btn_swipe and tv_result are both absent, the message names btn_swipe.
      id = R.id.arrow_back;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      AppCompatButton btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_swipe;
      AppCompatImageView btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.codes_progress_bar;
      ProgressBar codesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (codesProgressBar == null) {
        break missingId;
      }

      id = R.id.currencyConstraint;
      ConstraintLayout currencyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (currencyConstraint == null) {
        break missingId;
      }

      id = R.id.currencyConstraint2;
      ConstraintLayout currencyConstraint2 = ViewBindings.findChildViewById(rootView, id);
      if (currencyConstraint2 == null) {
        break missingId;
      }

      id = R.id.currencyConstraint3;
      ConstraintLayout currencyConstraint3 = ViewBindings.findChildViewById(rootView, id);
      if (currencyConstraint3 == null) {
        break missingId;
      }

      id = R.id.currency_container;
      ConstraintLayout currencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyContainer == null) {
        break missingId;
      }

      id = R.id.currencyParent;
      ConstraintLayout currencyParent = ViewBindings.findChildViewById(rootView, id);
      if (currencyParent == null) {
        break missingId;
      }

      id = R.id.currencyParent2;
      ConstraintLayout currencyParent2 = ViewBindings.findChildViewById(rootView, id);
      if (currencyParent2 == null) {
        break missingId;
      }

      id = R.id.frame_layout_adPlaceholder;
      FrameLayout frameLayoutAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.getToolBarContent;
      ConstraintLayout getToolBarContent = ViewBindings.findChildViewById(rootView, id);
      if (getToolBarContent == null) {
        break missingId;
      }

      id = R.id.input_amount;
      AutoCompleteTextView inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_amount_parent;
      ConstraintLayout inputAmountParent = ViewBindings.findChildViewById(rootView, id);
      if (inputAmountParent == null) {
        break missingId;
      }

      id = R.id.mainView;
      // Fetched as a plain View, so the lookup succeeds whatever widget class the layout uses for
      // this id.
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_lay;
      LinearLayout resultLay = ViewBindings.findChildViewById(rootView, id);
      if (resultLay == null) {
        break missingId;
      }

      id = R.id.smallNativeContainer;
      ConstraintLayout smallNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeContainer == null) {
        break missingId;
      }

      id = R.id.sp_codes_from;
      Spinner spCodesFrom = ViewBindings.findChildViewById(rootView, id);
      if (spCodesFrom == null) {
        break missingId;
      }

      id = R.id.sp_codes_to;
      Spinner spCodesTo = ViewBindings.findChildViewById(rootView, id);
      if (spCodesTo == null) {
        break missingId;
      }

      id = R.id.swipe_lay;
      RelativeLayout swipeLay = ViewBindings.findChildViewById(rootView, id);
      if (swipeLay == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all 26 locals are non-null. The views are passed in the same order as
      // the constructor's parameters.
      return new FragmentCurrencyConverterBinding((ConstraintLayout) rootView, adsLoader, arrowBack,
          btnExchange, btnSwipe, codesProgressBar, currencyConstraint, currencyConstraint2,
          currencyConstraint3, currencyContainer, currencyParent, currencyParent2,
          frameLayoutAdPlaceholder, getToolBarContent, inputAmount, inputAmountParent, mainView,
          progressBar, resultLay, smallNativeContainer, spCodesFrom, spCodesTo, swipeLay, textView,
          textView4, title, tvResult);
    }
    // getResourceName gives the full package:type/entry form. A missing input_amount, for example,
    // yields a message ending in the app package followed by :id/input_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
