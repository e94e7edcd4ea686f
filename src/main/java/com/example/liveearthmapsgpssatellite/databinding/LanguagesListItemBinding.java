/*
 * Binds one languages_list_item row: a RelativeLayout root holding an AppCompatImageView and a
 * TextView. inflate builds the row unattached and passes it to bind. bind looks up language_check
 * and then tv_language, and throws a NullPointerException naming the first id it cannot find.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class LanguagesListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView languageCheck;

  @NonNull
  public final TextView tvLanguage;

  private LanguagesListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView languageCheck, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.languageCheck = languageCheck;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the row itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.languages_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.language_check;
      AppCompatImageView languageCheck = ViewBindings.findChildViewById(rootView, id);
      if (languageCheck == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LanguagesListItemBinding((RelativeLayout) rootView, languageCheck, tvLanguage);
    }
    // If only tv_language is absent, id holds R.id.tv_language and the message ends in
    // :id/tv_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
