/*
 * Binds the loading_country resource, whose root is a RelativeLayout, to a typed holder. The
 * inflate overloads build the tree and then call bind. bind uses the root itself for the loading
 * field and requires one child, txt_loadingdesp. If that child is absent, bind throws with its
 * resource name.
 */
package com.example.liveearthmapsgpssatellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.liveearthmapsgpssatellite.R;

public final class LoadingCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root: bind takes it from the root view, not from an id search.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView txtLoadingdesp;

  private LoadingCountryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loading,
      @NonNull TextView txtLoadingdesp) {
    this.rootView = rootView;
    this.loading = loading;
    this.txtLoadingdesp = txtLoadingdesp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.loading_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when txt_loadingdesp exists.
      RelativeLayout loading = (RelativeLayout) rootView;

      id = R.id.txt_loadingdesp;
      TextView txtLoadingdesp = ViewBindings.findChildViewById(rootView, R.id.txt_loadingdesp);
      if (txtLoadingdesp == null) {
        break missingId;
      }

      return new LoadingCountryBinding((RelativeLayout) rootView, loading, txtLoadingdesp);
    }
    // Only reachable through the break above, so id is R.id.txt_loadingdesp here. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
