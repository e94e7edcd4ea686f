/*
 * Gives typed access to the loading_place_dialog resource, whose root is a LinearLayout. Its two
 * required children are a ProgressBar and a TextView. Either inflate overload inflates the tree
 * and passes it to bind. bind searches for progress first and then tv_find. It builds the binding
 * only when both are found, and otherwise throws naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class LoadingPlaceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvFind;

  private LoadingPlaceDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView tvFind) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvFind = tvFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPlaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached; the caller must add
    // getRoot() to a container or use it as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPlaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. A true attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.loading_place_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPlaceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If progress is absent, tv_find is never searched and the message names progress, even when
    // both are missing.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_find;
      TextView tvFind = ViewBindings.findChildViewById(rootView, R.id.tv_find);
      if (tvFind == null) {
        break missingId;
      }

      // The root is cast only after both lookups. A non-LinearLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new LoadingPlaceDialogBinding((LinearLayout) rootView, progress, tvFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
