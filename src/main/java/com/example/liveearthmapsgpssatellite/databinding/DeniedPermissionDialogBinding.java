/*
 * Wraps the denied_permission_dialog layout: two AppCompatButton children, an ImageView and a
 * TextView, under a ConstraintLayout root. A caller inflates through either inflate overload, or
 * passes an existing tree to bind. bind looks up each child by id and throws as soon as one is
 * missing. Callers typically read exitNo and exitYes to react to the user's choice.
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

public final class DeniedPermissionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so bind's cast fails if the view with this id is a different widget
   * class.
   */
  @NonNull
  public final AppCompatButton exitNo;

  @NonNull
  public final AppCompatButton exitYes;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private DeniedPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton exitNo, @NonNull AppCompatButton exitYes,
      @NonNull ImageView imageView2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.exitNo = exitNo;
    this.exitYes = exitYes;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeniedPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the caller must add getRoot() to a container or dialog
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DeniedPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's top view; the manual addView keeps that value
    // for bind.
    View root = inflater.inflate(R.layout.denied_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeniedPermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup assigns its id here first, so the code after the labeled block can name
    // whichever view was absent.
    int id;
    missingId: {
      id = R.id.exitNo;
      AppCompatButton exitNo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (exitNo == null) {
        break missingId;
      }

      id = R.id.exitYes;
      AppCompatButton exitYes = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (exitYes == null) {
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

      return new DeniedPermissionDialogBinding((ConstraintLayout) rootView, exitNo, exitYes,
          imageView2, textView2);
    }
    // If exitNo and exitYes resolve but imageView2 does not, id is R.id.imageView2 and the message
    // ends with id/imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
