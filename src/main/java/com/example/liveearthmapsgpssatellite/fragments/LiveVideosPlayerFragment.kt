/*
 * Plays one YouTube video full-screen in landscape. onCreateView hides the status bar, locks
 * landscape, reads the video id from the arguments and adds a listener that loads the id once the
 * player is ready. It also shows the no-internet view when the device is offline. The player
 * reference is kept so onPause can pause it, and it is dropped in onDestroyView after the player
 * view is released.
 */
package com.example.liveearthmapsgpssatellite.fragments

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.databinding.FragmentLiveVideosPlayerBinding
import com.example.liveearthmapsgpssatellite.extension.isInternetAvailable
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class LiveVideosPlayerFragment : Fragment() {

    private lateinit var binding: FragmentLiveVideosPlayerBinding

    private var youTubePlayer: YouTubePlayer?= null

    /**
     * Id of the video to load; it is "0" when no id argument was passed.
     */
    private var getPosition: String = "0"

    private fun initializeYouTubePlayer() {

        val listener: AbstractYouTubePlayerListener = object: AbstractYouTubePlayerListener() {
            // Keeps the ready player for onPause and starts the video from 0 seconds.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                println("position: $getPosition")
                this@LiveVideosPlayerFragment.youTubePlayer = youTubePlayer
                youTubePlayer.loadVideo(getPosition, 0F)
            }
        }
        binding.youtubePlayerView.addYouTubePlayerListener(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // API 30 and higher hide the status bar through WindowInsetsController; older versions set
        // FLAG_FULLSCREEN on the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.decorView.windowInsetsController!!.hide(WindowInsets.Type.statusBars())
        } else {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        binding = FragmentLiveVideosPlayerBinding.inflate(inflater, container, false)

        // Read with the same string resource key that LiveCameraFragment uses when it builds the
        // bundle.
        val videoId = arguments?.getString(getString(R.string.get_video_id))
        getPosition = if (videoId == null) {
            "0"
        } else {
            videoId
        }

        initializeYouTubePlayer()

        requireContext().apply {
            // Connectivity is checked only once, when the view is created; the view is not updated
            // afterwards.
            binding.nointernt.visibility =  if (requireContext().isInternetAvailable()) View.GONE else View.VISIBLE
        }

        // The listener returns false, so touches still reach the player view.
        binding.youtubePlayerView.setOnTouchListener { _, _ -> false }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player view, and clearing youTubePlayer stops onPause from calling a player
        // that has been released.
        binding.youtubePlayerView.release()
        youTubePlayer = null
    }

    override fun onPause() {
        super.onPause()
        youTubePlayer?.pause()
    }
}
