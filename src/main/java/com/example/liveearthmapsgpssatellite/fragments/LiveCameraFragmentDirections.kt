/*
 * Gives a NavDirections object for the action from the live camera list to the video player; this
 * action carries no arguments.
 */
package com.example.liveearthmapsgpssatellite.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.liveearthmapsgpssatellite.R

public class LiveCameraFragmentDirections private constructor() {
  public companion object {
    public fun actionLiveCameraFragmentToLiveVideosPlayerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_liveCameraFragment_to_liveVideosPlayerFragment)
  }
}
