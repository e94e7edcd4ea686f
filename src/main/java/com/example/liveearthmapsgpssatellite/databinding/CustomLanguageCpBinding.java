/*
 * Binds the custom_language_cp layout to typed references: a flag image, a radio button and two
 * text views under a ConstraintLayout root. Callers either use an inflate overload, which inflates
 * the layout and then calls bind, or pass an already inflated view straight to bind. bind resolves
 * every child by id and either returns an instance with all fields filled or throws, so a caller
 * never gets a partly filled binding.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class CustomLanguageCpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameConverted;

  /**
   * Private, so bind is the only place instances are created, and it runs only after every lookup
   * has returned a view.
   */
  private CustomLanguageCpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameConverted) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.radioButton = radioButton;
    this.tvName = tvName;
    this.tvNameConverted = tvNameConverted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLanguageCpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no parent layout params for the root, and false
    // keeps the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLanguageCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the explicit
    // addView below. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_language_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLanguageCpBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, with ivFlag present and radioButton absent, the message ends in a name
      // like com.example.liveearthmapsgpssatellite:id/radioButton.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameConverted;
      AppCompatTextView tvNameConverted = ViewBindings.findChildViewById(rootView, id);
      if (tvNameConverted == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CustomLanguageCpBinding((ConstraintLayout) rootView, ivFlag, radioButton, tvName,
          tvNameConverted);
    }
    // Only a break reaches this line, so id holds the first id, in lookup order, whose view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
