/*
 * Plays the video from the "url" argument in a VideoView, after MediaUrlUtils.resolvePlayUrl turns
 * that argument into a play URL. The "title" argument is shown in the host title bar. Playback
 * starts from the prepared listener once setVideoURI has loaded the source. Errors show a toast
 * with the what and extra codes. Playback pauses in onPause and is stopped in onDestroyView.
 */
package com.dorrivik.sysxuser.ui.fragment.fra

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.widget.MediaController
import com.hjq.toast.Toaster
import com.dorrivik.sysxuser.databinding.FraVideoPlayBinding
import com.dorrivik.sysxuser.ui.activity.NaviActivity
import com.dorrivik.sysxuser.ui.fragment.TitleFragment
import com.dorrivik.sysxuser.utils.MediaUrlUtils

/**
 * 视频播放页：使用原生 [android.widget.VideoView] 播放。
 */
class VideoPlayFra : TitleFragment(), NaviActivity.OnBackPressedListener {
    private lateinit var binding: FraVideoPlayBinding

    /** 在 onDestroyView 中置空。 */
    private var mediaController: MediaController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FraVideoPlayBinding.inflate(inflater, container, false)
        initView()
        return binding.getRoot()
    }

    private fun initView() {
        act.titleTv.text = arguments?.getString("title")
        val playUrl = MediaUrlUtils.resolvePlayUrl(requireContext(), arguments?.getString("url"))
        // A null or blank result shows a toast and returns before any player setup, so no
        // controller or listeners are attached.
        if (playUrl.isNullOrBlank()) {
            Toaster.show("视频地址无效")
            return
        }
        val uri: Uri = Uri.parse(playUrl)
        // Anchored to the VideoView so the play controls appear over it.
        mediaController = MediaController(requireContext()).apply {
            setAnchorView(binding.videoView)
        }
        binding.videoView.setMediaController(mediaController)
        binding.videoView.setOnErrorListener(MediaPlayer.OnErrorListener { _, what, extra ->
            Toaster.show("视频播放失败($what,$extra)")
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and does not call a completion listener.
            true
        })
        // Set before setVideoURI so it is in place when preparation finishes; looping is turned
        // off, so the video plays once.
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = false
            binding.videoView.start()
        }
        binding.videoView.setVideoURI(uri)
    }

    override fun onPause() {
        binding.videoView.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Stops playback and releases the player along with the view; the controller reference is
        // then cleared.
        binding.videoView.stopPlayback()
        mediaController = null
        super.onDestroyView()
    }

    override fun getTitleName(): String {
        return ""
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
