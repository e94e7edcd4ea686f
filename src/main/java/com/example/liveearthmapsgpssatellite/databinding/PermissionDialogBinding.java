/*
 * Wraps the permission dialog layout so callers reach its two buttons, image, two text views and
 * plain view through typed fields instead of repeated lookups. Both inflate overloads create the
 * view tree and pass its root to bind. Bind looks up each required child once and builds the
 * holder, whose fields are all final. Bind can also be called directly on a tree inflated
 * elsewhere, as long as that tree has the same ids and view types.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class PermissionDialogBinding implements ViewBinding {
  /**
   * Top element of the layout, kept private and reached only through getRoot; every public field
   * refers to a view somewhere below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allow;

  @NonNull
  public final AppCompatButton denied;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view2;

  private PermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allow, @NonNull AppCompatButton denied,
      @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull View view2) {
    this.rootView = rootView;
    this.allow = allow;
    this.denied = denied;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so size attributes
    // declared on the layout's top element are not applied until a caller adds the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match that container type; attaching
    // is always done separately below, so passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first required view that was not found; for example, with allow present and denied
    // absent, the error names the denied id.
    missingId: {
      id = R.id.allow;
      AppCompatButton allow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.denied;
      AppCompatButton denied = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (denied == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new PermissionDialogBinding((ConstraintLayout) rootView, allow, denied, imageView2,
          textView2, textView3, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
