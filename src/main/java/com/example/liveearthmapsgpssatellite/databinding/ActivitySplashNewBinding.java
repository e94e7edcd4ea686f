/*
 * Binds the splash layout: text views, a Lottie animation, a progress bar, a loading container, a
 * plain spacer view and the root. inflate creates the tree and passes it to bind. bind finds seven
 * children by ID and throws a NullPointerException naming the first one missing. The field main is
 * not looked up; it is the root itself, so main and getRoot() return the same ConstraintLayout.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.liveearthmapsgpssatellite.R;

public final class ActivitySplashNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abc;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Held as a plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View blankView;

  @NonNull
  public final LinearLayout loadingAdLay;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mainTitle;

  private ActivitySplashNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView abc,
      @NonNull LottieAnimationView animationView, @NonNull View blankView,
      @NonNull LinearLayout loadingAdLay, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull ConstraintLayout main, @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.abc = abc;
    this.animationView = animationView;
    this.blankView = blankView;
    this.loadingAdLay = loadingAdLay;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.main = main;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and addView attaches it when requested. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view that was missing. For a layout
    // lacking loadingText, the message names the resource of R.id.loadingText.
    missingId: {
      id = R.id.abc;
      TextView abc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.blank_view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.loading_ad_lay;
      LinearLayout loadingAdLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingAdLay == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // main is the root view itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. id still holds loadingText's ID
      // here, but id is reset to main_title before the next break can happen.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.main_title;
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as main.
      return new ActivitySplashNewBinding((ConstraintLayout) rootView, abc, animationView, blankView,
          loadingAdLay, loadingProgress, loadingText, main, mainTitle);
    }
    // Reached only by a break, with id left on the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
