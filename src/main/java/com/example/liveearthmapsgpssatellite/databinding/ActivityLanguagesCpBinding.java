/*
 * Binds the languages layout: a title, back and next controls, a RecyclerView, two constraint
 * barriers, loading and ad container views, and two included layouts. inflate builds the tree and
 * hands it to bind. bind looks up fourteen views by ID and stops at the first missing one with a
 * NullPointerException that names it. The two included layouts are wrapped in their own bindings,
 * ActivityIntroCpBinding and LayoutPermissionCpBinding. Their children are therefore reached
 * through those bindings, for example layoutIntro.mypager, not as fields of this class.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class ActivityLanguagesCpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final FrameLayout adsLoader;

  /**
   * barrier and barrierBack are ConstraintLayout helpers that position other children. They are
   * looked up and required like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBack;

  @NonNull
  public final CardView cvAdContainer;

  @NonNull
  public final FrameLayout frameLayoutAdPlaceholder;

  @NonNull
  public final TextView goNext;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested binding for the included intro layout; ActivityIntroCpBinding.bind fills its fields.
   */
  @NonNull
  public final ActivityIntroCpBinding layoutIntro;

  /**
   * Nested binding for the included permissions layout, built by LayoutPermissionCpBinding.bind.
   */
  @NonNull
  public final LayoutPermissionCpBinding layoutPermissions;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout smallNativeContainer;

  @NonNull
  public final TextView tvTitle;

  private ActivityLanguagesCpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adText,
      @NonNull FrameLayout adsLoader, @NonNull Barrier barrier, @NonNull Barrier barrierBack,
      @NonNull CardView cvAdContainer, @NonNull FrameLayout frameLayoutAdPlaceholder,
      @NonNull TextView goNext, @NonNull ImageView ivBack,
      @NonNull ActivityIntroCpBinding layoutIntro,
      @NonNull LayoutPermissionCpBinding layoutPermissions, @NonNull FrameLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout smallNativeContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adText = adText;
    this.adsLoader = adsLoader;
    this.barrier = barrier;
    this.barrierBack = barrierBack;
    this.cvAdContainer = cvAdContainer;
    this.frameLayoutAdPlaceholder = frameLayoutAdPlaceholder;
    this.goNext = goNext;
    this.ivBack = ivBack;
    this.layoutIntro = layoutIntro;
    this.layoutPermissions = layoutPermissions;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.smallNativeContainer = smallNativeContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, and attaching is left to addView, so the inflated layout itself
    // is returned. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_languages_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesCpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so a break leaves id on the
    // missing view. For example, a layout without goNext fails at R.id.goNext even if later views
    // are also absent.
    missingId: {
      id = R.id.ad_text;
      TextView adText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.adsLoader;
      FrameLayout adsLoader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsLoader == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierBack;
      Barrier barrierBack = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBack == null) {
        break missingId;
      }

      id = R.id.cv_ad_container;
      CardView cvAdContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAdContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout_adPlaceholder;
      FrameLayout frameLayoutAdPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.goNext;
      TextView goNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      // Found as a plain View; ActivityIntroCpBinding.bind applies its own root cast.
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      // ActivityIntroCpBinding.bind casts this included view to ConstraintLayout and requires its
      // five children. If one is absent it throws its own NullPointerException, which leaves this
      // method directly instead of going through missingId.
      ActivityIntroCpBinding binding_layoutIntro = ActivityIntroCpBinding.bind(layoutIntro);

      id = R.id.layoutPermissions;
      View layoutPermissions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissions == null) {
        break missingId;
      }
      // The included permissions view is wrapped the same way, and any exception from that bind
      // propagates out of this method.
      LayoutPermissionCpBinding binding_layoutPermissions = LayoutPermissionCpBinding.bind(layoutPermissions);

      id = R.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smallNativeContainer;
      // A nested ConstraintLayout child, found by lookup; it is separate from the root, which is
      // cast below.
      ConstraintLayout smallNativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (smallNativeContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested bindings are passed in place of their raw views. The root cast needs a
      // ConstraintLayout root.
      return new ActivityLanguagesCpBinding((ConstraintLayout) rootView, adText, adsLoader, barrier,
          barrierBack, cvAdContainer, frameLayoutAdPlaceholder, goNext, ivBack, binding_layoutIntro,
          binding_layoutPermissions, loadingLayout, recyclerView, smallNativeContainer, tvTitle);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
