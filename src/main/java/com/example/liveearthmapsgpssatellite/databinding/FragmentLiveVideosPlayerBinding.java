/*
 * Binds the fragment_live_videos_player layout. inflate creates the tree, and bind resolves the
 * nointernt text view, the overlay view and the YouTubePlayerView by id before building the
 * immutable binding. The root field and getRoot() return the same ConstraintLayout object, since
 * bind reuses rootView for it instead of looking it up.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentLiveVideosPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nointernt;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private FragmentLiveVideosPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nointernt, @NonNull View overlayView, @NonNull ConstraintLayout root,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.nointernt = nointernt;
    this.overlayView = overlayView;
    this.root = root;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveVideosPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveVideosPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while a supplied parent still determines
    // layout parameters; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_live_videos_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveVideosPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.nointernt;
      TextView nointernt = ViewBindings.findChildViewById(rootView, id);
      if (nointernt == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, not the root itself,
      // so the root reference is taken directly; this cast runs before the player lookup, so a
      // root of another type throws ClassCastException before the player is ever checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new FragmentLiveVideosPlayerBinding((ConstraintLayout) rootView, nointernt,
          overlayView, root, youtubePlayerView);
    }
    // Reached only through a break, so id is the last one assigned, for example R.id.overlay_view
    // when that view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
