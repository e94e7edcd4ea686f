/*
 * Binds the intro layout: a ViewPager2 with a TabLayout, plus skip, next and continue views under
 * a ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds five
 * children by ID in a fixed order and throws NullPointerException at the first one that is absent,
 * so every public field is set in any binding it returns. The languages-screen binding also calls
 * bind directly on an included copy of this layout.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.liveearthmapsgpssatellite.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIntroCpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final TextView goNextIntro;

  @NonNull
  public final ViewPager2 mypager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stored and cast as an ImageView. The cast throws if the layout gives this ID a view that is
   * not an ImageView.
   */
  @NonNull
  public final ImageView tvContinueIntro;

  private ActivityIntroCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSkip, @NonNull TextView goNextIntro, @NonNull ViewPager2 mypager,
      @NonNull TabLayout tabLayout, @NonNull ImageView tvContinueIntro) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.goNextIntro = goNextIntro;
    this.mypager = mypager;
    this.tabLayout = tabLayout;
    this.tvContinueIntro = tvContinueIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so parent only supplies layout params. Attaching, when
    // requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroCpBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so the break reports that one. Lookups stop at the
    // first miss, so later views are not checked.
    missingId: {
      id = R.id.button_skip;
      TextView buttonSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.goNextIntro;
      TextView goNextIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goNextIntro == null) {
        break missingId;
      }

      id = R.id.mypager;
      ViewPager2 mypager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mypager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvContinueIntro;
      ImageView tvContinueIntro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinueIntro == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ActivityIntroCpBinding((ConstraintLayout) rootView, buttonSkip, goNextIntro,
          mypager, tabLayout, tvContinueIntro);
    }
    // The message is "Missing required view with ID: " followed by the resource name of the first
    // ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
