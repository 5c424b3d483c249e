/*
 * Plays a bundled raw video on a loop, stretched along one axis so it fills its view, then hands
 * control to the main activity's dynamic booking flow helper by asking it to parse its action.
 * onViewCreated runs setupVariables, setupUI and setupLogic in that order, so the video is loading
 * before the helper is called. Playback pauses in onPause and starts again in onResume. The view
 * binding is shared state that exists only from onCreateView until the view is destroyed.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentAnimatedcontainerBinding
import com.evlania.client.interfaces.FragmentHelperInterface

class DynamicAnimatedContainer :
    BaseFragment(),
    FragmentHelperInterface {

    private var _binding: FragmentAnimatedcontainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws.
     */
    private val binding
        get() = _binding!!

    override fun setupVariables(view: View) {
        binding.videoviewDynamicanimatedcontainerVideo.setOnPreparedListener { mp ->
            // Calculate if video aspect ratio is larger than the view container
            val vr =
                mp.videoWidth.toFloat() /
                    mp.videoHeight.toFloat()
            val sr =
                binding.videoviewDynamicanimatedcontainerVideo.width.toFloat() /
                    binding.videoviewDynamicanimatedcontainerVideo.height.toFloat()
            // Example: a 1920x1080 video (1.78) in a 1080x1920 view (0.5625) gives a scale of
            // about 3.16, so scaleX becomes 3.16. Swapping those sizes gives about 0.316, so
            // scaleY becomes about 3.16.
            val scale = vr / sr
            // Scale the x axis when the video is relatively wider than the view, otherwise the y axis.
            if (scale >= 1.0) binding.videoviewDynamicanimatedcontainerVideo.scaleX =
                scale else binding.videoviewDynamicanimatedcontainerVideo.scaleY =
                1 / scale
            // Loop the video after it finishes
            mp.isLooping = true
        }

        // load the video into the videoview
        binding.videoviewDynamicanimatedcontainerVideo.setVideoURI(
            Uri.parse("android.resource://" + packageName + "/" + R.raw.sample_video),
        )
        binding.videoviewDynamicanimatedcontainerVideo.start()
    }

    /**
     * Throws if the host activity is not a MainActivity or its helper is null.
     */
    override fun setupLogic(view: View) {
        (activity as MainActivity).dynamicBookingFlowHelper!!.parseAction()
    }

    override fun setupUI(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here; the fragment manager adds the returned root to the container.
        _binding = FragmentAnimatedcontainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onPause() {
        super.onPause()

        // Binding is still set here because onPause runs before onDestroyView.
        binding.videoviewDynamicanimatedcontainerVideo.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoviewDynamicanimatedcontainerVideo.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
