/*
 * Binds the no_internt_dialog resource, whose root is a ConstraintLayout, to typed fields. These
 * are two AppCompatButtons, a LottieAnimationView and a TextView. The inflate overloads create the
 * tree and defer to bind. bind looks up exitNo, exitYes, imageView2 and textView2 in that order.
 * Only when all four are found does it call the private constructor; otherwise it throws naming
 * the first absent id.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.liveearthmapsgpssatellite.R;

public final class NoInterntDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton exitNo;

  @NonNull
  public final AppCompatButton exitYes;

  /**
   * Typed as LottieAnimationView, so the layout element with id imageView2 must be one. A view of
   * another type fails at the assignment in bind.
   */
  @NonNull
  public final LottieAnimationView imageView2;

  @NonNull
  public final TextView textView2;

  private NoInterntDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton exitNo, @NonNull AppCompatButton exitYes,
      @NonNull LottieAnimationView imageView2, @NonNull TextView textView2) {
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
  public static NoInterntDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the XML root's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInterntDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below. A true attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.no_internt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInterntDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null result ends the search. With exitYes absent, for example, imageView2 and
    // textView2 are never looked up and the message names exitYes.
    missingId: {
      id = R.id.exitNo;
      AppCompatButton exitNo = ViewBindings.findChildViewById(rootView, R.id.exitNo);
      if (exitNo == null) {
        break missingId;
      }

      id = R.id.exitYes;
      AppCompatButton exitYes = ViewBindings.findChildViewById(rootView, R.id.exitYes);
      if (exitYes == null) {
        break missingId;
      }

      id = R.id.imageView2;
      LottieAnimationView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new NoInterntDialogBinding((ConstraintLayout) rootView, exitNo, exitYes, imageView2,
          textView2);
    }
    // Reached only by a break, so id holds the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
