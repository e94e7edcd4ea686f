/*
 * Gives typed access to the two action texts, the message and the title of the exit_dialog layout,
 * whose root is a ConstraintLayout. inflate creates the layout and defers to bind, which looks up
 * all four children and only then builds the binding, so no field of a returned instance is null.
 * A missing child stops bind with a NullPointerException that names its id.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exitNo;

  @NonNull
  public final TextView exitYes;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvTitle;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView exitNo,
      @NonNull TextView exitYes, @NonNull TextView message, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exitNo = exitNo;
    this.exitYes = exitYes;
    this.message = message;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here; the view is added afterwards so
    // that bind still receives the inflated root. A true attachToParent with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.exitNo;
      TextView exitNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitNo == null) {
        break missingId;
      }

      id = R.id.exitYes;
      TextView exitYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitYes == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException
      // here, after all the child lookups have succeeded.
      return new ExitDialogBinding((ConstraintLayout) rootView, exitNo, exitYes, message, tvTitle);
    }
    // id is the one that caused the break: for example, if message is absent but exitNo and
    // exitYes exist, id equals R.id.message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
