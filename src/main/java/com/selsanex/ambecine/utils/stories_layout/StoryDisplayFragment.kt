/*
 * Gives each story a fresh ExoPlayer in showStory, which stopStory releases before the next story
 * or on pause, while a main-thread ticker polls the player every 100 ms to fill the current
 * story's bar. The story index is saved per page in StoriesSheetFragment.progressState on pause
 * and read back on resume, so a page reopens on the story it was left at. The end of a video
 * advances as a tap on the right does.
 */
package com.selsanex.ambecine.utils.stories_layout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.databinding.FragmentStoryDisplayBinding
import com.selsanex.ambecine.ui.main.view.stories.StoriesSheetFragment
import com.selsanex.ambecine.utils.GlideLoader
import com.selsanex.ambecine.utils.stories_layout.data.StoryUser

/**
 * One page of the stories sheet: plays the user's stories (previews) one after another over their thumbnail, with a
 * progress bar each. A tap on the left or right goes a story back or on, past the first or last to the pager.
 */
class StoryDisplayFragment : Fragment() {
    companion object {
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_STORY_USER = "EXTRA_STORY_USER"

        fun newInstance(position: Int, storyUser: StoryUser) = StoryDisplayFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_POSITION, position)
                putParcelable(EXTRA_STORY_USER, storyUser)
            }
        }
    }

    var pageViewOperator: PageViewOperator? = null
    private lateinit var binding: FragmentStoryDisplayBinding
    private val position by lazy { requireArguments().getInt(EXTRA_POSITION) }
    private val storyUser by lazy { requireArguments().getParcelable<StoryUser>(EXTRA_STORY_USER)!! }
    /**
     * Index into storyUser.stories of the story on screen; previous and nextStory check the bounds
     * before moving it.
     */
    private var counter = 0
    private var player: ExoPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    private val progressTicker = object : Runnable {
        override fun run() {
            player?.let {
                // Percent played, e.g. 3000 ms of 12000 ms gives 25; skipped while the duration is
                // still unknown, which ExoPlayer reports as a negative time.
                if (it.duration > 0) binding.storiesProgressView.setProgress(counter, (it.currentPosition * 100 / it.duration).toInt())
                // Reposts itself only while a player exists; stopStory also removes it, so
                // clearing the player ends the loop.
                handler.postDelayed(this, 100)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoryDisplayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.storyDisplayNick.text = storyUser.username
        GlideLoader(requireContext()).loadProfileImage(storyUser.profilePicUrl, binding.storyDisplayProfilePicture)
        binding.storiesProgressView.setStoriesCount(storyUser.stories.size)
        binding.previous.setOnClickListener {
            if (counter > 0) {
                counter--
                showStory()
            } else pageViewOperator?.backPageView()
        }
        binding.next.setOnClickListener { nextStory() }
        binding.watchNow.setOnClickListener {
            // Opens the player screen for the story on screen, by its media id and category.
            val story = storyUser.stories[counter]
            (activity as MainActivity).openFragment(R.id.playerFragment, Bundle().apply {
                putString("media_id", story.mediaID)
                putString("media_category", story.category)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to the first story when this page has no saved index.
        counter = StoriesSheetFragment.progressState.get(position, 0)
        showStory()
    }

    override fun onPause() {
        super.onPause()
        // Saved before stopStory, so the next onResume restarts this same story from its start.
        StoriesSheetFragment.progressState.put(position, counter)
        stopStory()
    }

    fun resumeCurrentStory() {
        // Ignored unless resumed, so a page that is not in front never starts a player.
        if (isResumed) showStory()
    }

    private fun nextStory() {
        if (counter + 1 < storyUser.stories.size) {
            counter++
            showStory()
        } else pageViewOperator?.nextPageView()
    }

    private fun showStory() {
        // Releases the previous player and ticker first, so at most one player runs per page.
        stopStory()
        val story = storyUser.stories[counter]
        // Earlier bars full, current and later ones empty; e.g. counter 2 of 4 stories gives 100,
        // 100, 0, 0.
        for (i in storyUser.stories.indices) binding.storiesProgressView.setProgress(i, if (i < counter) 100 else 0)
        // The thumbnail covers the buffering time until the player reports READY.
        binding.storyDisplayImage.visibility = View.VISIBLE
        GlideLoader(requireContext()).loadImage(story.mobileThumbnail, binding.storyDisplayImage)
        player = ExoPlayer.Builder(requireContext()).build().also {
            binding.storyDisplayVideo.player = it
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    binding.storyDisplayVideoProgress.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                    if (playbackState == Player.STATE_READY) binding.storyDisplayImage.visibility = View.GONE
                    // On the last story this asks the pager for the next page.
                    if (playbackState == Player.STATE_ENDED) nextStory()
                }
            })
            it.setMediaItem(MediaItem.fromUri(story.mediaUrl ?: ""))
            it.playWhenReady = true
            it.prepare()
        }
        handler.post(progressTicker)
    }

    private fun stopStory() {
        handler.removeCallbacks(progressTicker)
        player?.release()
        player = null
    }
}
