/*
 * Binds the dialog_more_apps layout, whose root is a LinearLayout, to four TextView fields: two
 * buttons, a message and a title. inflate builds the tree and passes it to bind. bind checks
 * btn_no, btn_yes, dialogMessage and dialogTitle in that order and throws on the first one absent.
 * All fields are final, so callers read them and never replace them.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class DialogMoreAppsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; a root of another type throws ClassCastException
   * at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Only bind calls this, after all four lookups succeeded.
   */
  private DialogMoreAppsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach path calls
   * parent.addView.
   */
  @NonNull
  public static DialogMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; attaching afterwards
    // keeps that value for bind.
    View root = inflater.inflate(R.layout.dialog_more_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreAppsBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still names the view that failed.
    int id;
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogMoreAppsBinding((LinearLayout) rootView, btnNo, btnYes, dialogMessage,
          dialogTitle);
    }
    // If btn_no and btn_yes resolve but dialogMessage does not, the message ends with
    // id/dialogMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
