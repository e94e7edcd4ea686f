/*
 * Binds the ask-permission layout. inflate builds the view tree and hands it to bind. bind looks
 * up a Lottie animation view, an allow button and a LinearLayout by ID and keeps them as non-null
 * fields beside the ConstraintLayout root. bind throws at the first view it cannot find, so every
 * binding it returns holds all three.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.liveearthmapsgpssatellite.R;

public final class ActivityAskPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton permissionAllowButton;

  @NonNull
  public final LinearLayout permissionLay;

  private ActivityAskPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull AppCompatButton permissionAllowButton, @NonNull LinearLayout permissionLay) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.permissionAllowButton = permissionAllowButton;
    this.permissionLay = permissionLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so parent only supplies layout params.
    // Attaching happens through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_ask_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id on the first missing view. For example, a
    // missing allow button leaves id as R.id.permission_allow_button for the message below.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.permission_allow_button;
      AppCompatButton permissionAllowButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (permissionAllowButton == null) {
        break missingId;
      }

      id = R.id.permission_lay;
      LinearLayout permissionLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionLay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityAskPermissionBinding((ConstraintLayout) rootView, animationView,
          permissionAllowButton, permissionLay);
    }
    // getResourceName turns the int id into its resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
