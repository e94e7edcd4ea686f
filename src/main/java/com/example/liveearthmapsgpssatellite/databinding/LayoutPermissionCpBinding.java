/*
 * Holds typed references to the views of the layout_permission_cp resource, whose root is a
 * ConstraintLayout. Both inflate overloads pass the inflated tree to bind, which is also the entry
 * point for a tree built elsewhere. bind looks up all six children in a fixed order. It hands them
 * to the private constructor only when none is absent and otherwise throws with the first missing
 * id. The object is immutable once built.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class LayoutPermissionCpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllowPermission;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private LayoutPermissionCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllowPermission, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull TextView tvDesc1,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.imageView = imageView;
    this.linearLayout2 = linearLayout2;
    this.textView2 = textView2;
    this.tvDesc1 = tvDesc1;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by addView below. A true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_permission_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionCpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each null result exits the block at once, so later views are not searched. With
    // btnAllowPermission present but imageView absent, id holds R.id.imageView when the exception
    // is built.
    missingId: {
      id = R.id.btnAllowPermission;
      AppCompatButton btnAllowPermission = ViewBindings.findChildViewById(rootView, R.id.btnAllowPermission);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, R.id.tvDesc1);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, R.id.tvHeading);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view exception.
      return new LayoutPermissionCpBinding((ConstraintLayout) rootView, btnAllowPermission,
          imageView, linearLayout2, textView2, tvDesc1, tvHeading);
    }
    // Runs only after a break, because the success path returns inside the block. That is why id
    // is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
