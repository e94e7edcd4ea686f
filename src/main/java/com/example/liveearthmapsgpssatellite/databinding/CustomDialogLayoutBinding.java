/*
 * Binds the custom_dialog_layout tree, a LinearLayout root with a button, two images and four text
 * views, to typed fields. Either inflate overload builds the tree and calls bind. bind first casts
 * the root, then looks up seven required ids in a fixed order and throws, naming the first one
 * absent. The root is exposed twice, through getRoot and through dialogBackground.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView subHeaderTextView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private CustomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBackground, @NonNull Button doneButton,
      @NonNull TextView headerTextView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull TextView subHeaderTextView,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.dialogBackground = dialogBackground;
    this.doneButton = doneButton;
    this.headerTextView = headerTextView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.subHeaderTextView = subHeaderTextView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The view is added below, once, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any id is checked. id is still unassigned here, which is allowed because no break comes
      // before its first assignment.
      LinearLayout dialogBackground = (LinearLayout) rootView;

      id = R.id.doneButton;
      Button doneButton = (Button) ViewBindings.findChildViewById(rootView, R.id.doneButton);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerTextView);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView1);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // Lookups are limited to rootView's descendants. R.id.imageView2, which
      // ContentIntroTwoScreenBinding also uses, therefore resolves to this dialog's image.
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.subHeaderTextView;
      TextView subHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subHeaderTextView);
      if (subHeaderTextView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      return new CustomDialogLayoutBinding((LinearLayout) rootView, dialogBackground, doneButton,
          headerTextView, imageView1, imageView2, subHeaderTextView, textView1, textView2);
    }
    // For example, if textView1 and textView2 are both missing, the break at textView1 leaves id
    // at R.id.textView1. Only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
