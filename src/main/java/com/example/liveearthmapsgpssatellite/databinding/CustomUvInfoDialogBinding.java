/*
 * Binds the custom_uv_info_dialog layout to eight typed child views under a ConstraintLayout root:
 * a confirm button, a top image, a heading and a subheading, plus the layouts that contain them.
 * The inflate overloads inflate the layout and delegate to bind, and bind also accepts a view
 * inflated elsewhere. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first absent id. It never returns a binding with a null field.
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

public final class CustomUvInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonParents;

  @NonNull
  public final ConstraintLayout exitCard;

  @NonNull
  public final ConstraintLayout exitParent;

  @NonNull
  public final AppCompatButton gotItButton;

  @NonNull
  public final ImageView topImageDialog;

  @NonNull
  public final TextView uvHeading;

  @NonNull
  public final TextView uvSubHeading;

  @NonNull
  public final LinearLayout viewsParent;

  /**
   * Private, so instances exist only through bind, once all eight lookups have returned non-null
   * views.
   */
  private CustomUvInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonParents, @NonNull ConstraintLayout exitCard,
      @NonNull ConstraintLayout exitParent, @NonNull AppCompatButton gotItButton,
      @NonNull ImageView topImageDialog, @NonNull TextView uvHeading,
      @NonNull TextView uvSubHeading, @NonNull LinearLayout viewsParent) {
    this.rootView = rootView;
    this.buttonParents = buttonParents;
    this.exitCard = exitCard;
    this.exitParent = exitParent;
    this.gotItButton = gotItButton;
    this.topImageDialog = topImageDialog;
    this.uvHeading = uvHeading;
    this.uvSubHeading = uvSubHeading;
    this.viewsParent = viewsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUvInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUvInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. attachToParent is handled by addView below, which
    // requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.custom_uv_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUvInfoDialogBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first one missing is reported.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it identifies the view that could
      // not be found.
      id = R.id.buttonParents;
      LinearLayout buttonParents = ViewBindings.findChildViewById(rootView, id);
      if (buttonParents == null) {
        break missingId;
      }

      id = R.id.exitCard;
      ConstraintLayout exitCard = ViewBindings.findChildViewById(rootView, id);
      if (exitCard == null) {
        break missingId;
      }

      id = R.id.exitParent;
      ConstraintLayout exitParent = ViewBindings.findChildViewById(rootView, id);
      if (exitParent == null) {
        break missingId;
      }

      // The local's declared type acts as a cast on the lookup result: a view with the gotItButton
      // id that is not an AppCompatButton throws ClassCastException instead of the missing-view
      // error.
      id = R.id.gotItButton;
      AppCompatButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.topImageDialog;
      ImageView topImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (topImageDialog == null) {
        break missingId;
      }

      id = R.id.uvHeading;
      TextView uvHeading = ViewBindings.findChildViewById(rootView, id);
      if (uvHeading == null) {
        break missingId;
      }

      id = R.id.uvSubHeading;
      TextView uvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (uvSubHeading == null) {
        break missingId;
      }

      id = R.id.viewsParent;
      LinearLayout viewsParent = ViewBindings.findChildViewById(rootView, id);
      if (viewsParent == null) {
        break missingId;
      }

      // Reached only when every child was found. The root must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new CustomUvInfoDialogBinding((ConstraintLayout) rootView, buttonParents, exitCard,
          exitParent, gotItButton, topImageDialog, uvHeading, uvSubHeading, viewsParent);
    }
    // Resolves the numeric id to its full resource name. A missing uvHeading gives a message
    // ending in com.example.liveearthmapsgpssatellite:id/uvHeading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
