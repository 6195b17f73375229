/*
 * Shows radio stations in a two-column grid, a masthead ad, and a mini player that follows the
 * host MainActivity's radio playback. onCreateView inflates the view only once and caches its
 * root, then sets up the ad, an activity-scoped RadioViewModel, its observer and the click
 * handlers, in that order. When the list arrives, it replaces playerList. Tapping a station, or
 * auto-starting the first one, goes through playSongOnClick, which moves the isPlaying flag, fills
 * the mini player and asks MainActivity to play. PlayerUpdateListener callbacks from the activity
 * keep selectedModel and the play/pause icon in step. onAttach has to set mainActivity before
 * onCreateView reads it.
 */
package com.selsanex.ambecine.ui.main.view.radio

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.galsavik.jioads.adinterfaces.JioAdError
import com.galsavik.jioads.adinterfaces.JioAdListener
import com.galsavik.jioads.adinterfaces.JioAdView
import com.galsavik.jioads.util.Constants
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.CommonResponse
import com.selsanex.ambecine.data.model.radio.RadioData
import com.selsanex.ambecine.databinding.RadioFragmentBinding
import com.selsanex.ambecine.jioads.JioAdsManager
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.RadioAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.RadioViewModel
import com.selsanex.ambecine.utils.CustomMessage
import com.selsanex.ambecine.utils.Density
import com.selsanex.ambecine.utils.GridSpacingItemDecoration
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.player.PlayerUpdateListener

class RadioFragment : Fragment(), PlayerUpdateListener {

    private var audioManager: AudioManager? = null
    private lateinit var dialog: ProgressDialogue
    lateinit var binding: RadioFragmentBinding
    /**
     * Cached root view that lets repeated onCreateView calls return the same hierarchy without
     * rebinding.
     */
    internal var view: View? = null
    lateinit var mainActivity: MainActivity
    private lateinit var viewModel: RadioViewModel
    lateinit var adapter: RadioAdapter
    /**
     * Always one of the playerList entries, and the only item whose isPlaying flag is true.
     * Callers check isInitialized before reading it.
     */
    lateinit var selectedModel:RadioData
    /**
     * Updated when a grid item is tapped, and passed to playExoPlayerRadio when the list loads.
     */
    var currentPlayingPosition=0
    var isPlaying = false

    /**
     * Replaced as a whole by the observer. The positions given to playSongOnClick and
     * onSongPositionUpdate index into this list.
     */
    private var playerList: MutableList<RadioData> = ArrayList()
    companion object {
        fun newInstance() = RadioFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the view already exists, it is returned as is, so listeners and observers are not
        // registered a second time.
        if(null!=view)
            return view
        binding = DataBindingUtil.inflate(inflater, R.layout.radio_fragment, container, false)
        view = binding.root
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val statusBarHeight: Int = mainActivity.statusBarHeight
        // A status bar taller than 24dp gets a top margin of its height plus 10 px; otherwise the
        // margin is the 24dp value. For example, with a threshold of 72 px, a 96 px bar gives a
        // 106 px margin.
        if (statusBarHeight > Density.convertDpToPixel(24f)) {
            val params = binding.toolbar.root.layoutParams as MarginLayoutParams
            params.setMargins(0, statusBarHeight + 10, 0, 0)
            binding.toolbar.root.layoutParams = params
        }else
        {
            val params = binding.toolbar.root.layoutParams as MarginLayoutParams
            params.setMargins(0,Density.convertDpToPixel(24f), 0, 0)
            binding.toolbar.root.layoutParams = params
        }
        dialog = ProgressDialogue(requireContext())
        // The dialog cannot be dismissed by the user; only the observer cancels it, on SUCCESS or
        // ERROR.
        dialog.setCancelable(false)
        initView()

        return view
    }

    private fun initView() {
        // initViewModel must run before initObserver. The observer uses the adapter that
        // initBinder creates, and LiveData delivers values only once the fragment is started,
        // which is after onCreateView returns.
        fetchMastHeadAds()
        initViewModel()
        initObserver()
        initBinder()
    }

    /**
     * Kept as a field so that onAdPrepared can call showAd on the same manager.
     */
    private var jioAdsManagerMastHead: JioAdsManager? = null
    private fun fetchMastHeadAds() {
        jioAdsManagerMastHead = JioAdsManager()
        jioAdsManagerMastHead?.fetchAd(
            requireContext(),
            "YOUR_AD_SPOT_ID",
            JioAdView.AD_TYPE.DYNAMIC_DISPLAY,
            Constants.DynamicDisplaySize.SIZE_300x250,
            object : JioAdListener() {
                override fun onAdPrepared(jioAdView: JioAdView?) {
                    // Old views are cleared first so a repeated prepare does not stack ad views.
                    // The container is made visible only here.
                    binding.downloadMastHeadContainer.removeAllViews()
                    binding.downloadMastHeadContainer.addView(jioAdView)
                    binding.downloadMastHeadContainer.visibility = View.VISIBLE
                    jioAdsManagerMastHead?.showAd()
                }

                override fun onAdFailedToLoad(jioAdView: JioAdView?, jioAdError: JioAdError?) { }

                override fun onAdClosed(
                    jioAdView: JioAdView?,
                    adRewardStatus: Boolean,
                    isEligibleForReward: Boolean
                ) {
                }
                override fun onAdMediaEnd(jioAdView: JioAdView?) { }
                override fun onAdRender(jioAdView: JioAdView?) { }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not MainActivity, this cast throws. This fragment is registered as the
        // activity's player update listener.
        if (activity != null) {
            mainActivity = activity as MainActivity
            mainActivity.setPlayerUpdateListener(this)
        }
    }

    private fun initBinder() {

        // This fragment is also set as the activity's playerListener, in addition to the
        // registration done in onAttach.
        mainActivity.playerListener = this

        adapter = RadioAdapter()
        binding.radioRV.adapter = adapter
        binding.radioRV.layoutManager = GridLayoutManager(context, 2)
        binding.radioRV.itemAnimator = DefaultItemAnimator()

        // adding spacing between grid items
        val spacingInPixels = Density.dpToPx(10, resources)
        // The span count of 2 matches the GridLayoutManager, so a 10dp gap is applied evenly
        // between columns.
        binding.radioRV.addItemDecoration(GridSpacingItemDecoration(2, spacingInPixels, true))

        binding.miniPlayerDescription.setOnClickListener {
            // Until a station has been chosen, taps on the description are ignored.
            if (!::selectedModel.isInitialized) return@setOnClickListener
            val bundle = Bundle()
            bundle.putParcelable("community_video", selectedModel)
            mainActivity.openFragment(R.id.radioDescriptionFragment, bundle)
        }
        adapter.setOnCLickListener(object : RadioAdapter.DeviceItemSelect {
            override fun onCommentClick(item: RadioData, position: Int) {
                currentPlayingPosition=position
                playSongOnClick(position)
            }

        })
        // If no station has been chosen yet, this plays the first station; with an empty list it
        // does nothing.
        binding.miniPlayerBtn.setOnClickListener {
            if(::selectedModel.isInitialized)
            {
                controlPlayer()
            }else if (playerList.isNotEmpty())
            {
                playSongOnClick(0)
            }
        }
    }

    private fun playSongOnClick(position: Int) {
        if(::selectedModel.isInitialized)
        {
            // The previous item's flag is cleared so that only the new selection shows as playing.
            selectedModel.isPlaying = false
        }
        selectedModel = playerList[position]
        selectedModel.isPlaying = true
        binding.miniPlayerTitle.text = selectedModel.title
        binding.miniPlayerDescription.text = selectedModel.shortDescription
        Glide.with(mainActivity).load(selectedModel.imagePath)
            .into(binding.miniPlayerImage)

        // The whole range is refreshed because both the old item and the new item changed.
        adapter.notifyItemRangeChanged(0, playerList.size)
        mainActivity.playExoPlayerRadio(position, playerList)

        // Logs a "radio_play" event that carries the station title.
        val bundle = bundleOf()
        bundle.putString("App", "Android")
        bundle.putString("ChannelName", selectedModel.title)
        mainActivity.uploadLog("radio_play",bundle)
    }

    private fun controlPlayer() {

        // Requires the service to be bound. A true radioStatus means the radio is playing, so this
        // pauses it, and a false status resumes it.
        val playerState = mainActivity.musicPlayerService!!.radioStatus
        if (playerState) {
            mainActivity.musicPlayerService!!.pauseRadio()
            selectedModel.isPlaying=false
        } else {
            mainActivity.musicPlayerService!!.playRadio()
            selectedModel.isPlaying=true
        }
        // Passes the state from before the toggle. If the radio was playing (true), it is now
        // paused and the play icon is shown.
        setPlayPause(playerState)
    }

    private fun setPlayPause(playerState: Boolean) {
        // true shows the play icon (paused) and false shows the pause icon (playing).
        if (playerState) {
            binding.miniPlayerBtn.setImageResource(R.drawable.ic_player_play)
        } else {
            binding.miniPlayerBtn.setImageResource(R.drawable.ic_pause_button)
        }
    }

    override fun setListenerPlayPause(isPlaying: Boolean) {
        // Inverted, so isPlaying true leads to setPlayPause(false), which shows the pause icon.
        setPlayPause(!isPlaying)
    }

    private fun initObserver() {
        // Observed with the fragment itself as lifecycle owner, which ties delivery to the
        // fragment's lifecycle rather than the view's.
        viewModel.userResponseData.observe(this, { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    if(dialog.isShowing)
                        dialog.cancel()
                    // A null response or an isSuccess that is not true falls through to the error
                    // message.
                    if((it.data as CommonResponse?)?.isSuccess == true)
                    {
                        playerList=(it.data as CommonResponse).data as MutableList<RadioData>
                        adapter.setList((it.data as CommonResponse).data)
                        // If the service is already playing, the mini player is restored from the
                        // service's current position instead of restarting. Otherwise the first
                        // station starts automatically.
                        if(mainActivity.musicPlayerService!=null&& mainActivity.musicPlayerService!!.radioStatus){
                            setPlayPause(false)
                            onSongPositionUpdate(mainActivity.musicPlayerService!!.getSongCurrentPosition())
                        }else if (playerList.isNotEmpty())
                        {
                            playSongOnClick(0)
                            mainActivity.playExoPlayerRadio(currentPlayingPosition, (it.data as CommonResponse).data)
                        }
                    }else{
                        // A null message is shown as an empty string.
                        context?.let { it1 -> CustomMessage.showErrorMessage(it1,(it.data as CommonResponse?)?.message.orEmpty()) }
                    }
                }
                Status.ERROR -> {
                    if(dialog.isShowing)
                        dialog.cancel()
                    // Relies on ERROR resources always carrying a non-null message.
                    context?.let { it1 -> CustomMessage.showErrorMessage(it1, it.message!!) }
                }
                Status.LOADING -> {
                    dialog.show()
                }
            }
        })
    }

    private fun initViewModel() {
        // Scoped to the activity, so the same RadioViewModel and its last response are kept when
        // this fragment's view is recreated.
        viewModel = ViewModelProvider(requireActivity(),
            ViewModelFactory(ApiHelper(RetrofitBuilder.apiService))
        ).get(RadioViewModel::class.java)
    }

    override fun onSongPositionUpdate(position: Int?) {
        if(::selectedModel.isInitialized)
            selectedModel.isPlaying=false
        // position must be non-null and a valid index into the current playerList.
        selectedModel = playerList[position!!]
        selectedModel.isPlaying=true
        Glide.with(mainActivity).load(selectedModel.imagePath)
            .into(binding.miniPlayerImage)
        binding.miniPlayerTitle.text=selectedModel.title
        binding.miniPlayerDescription.text=selectedModel.shortDescription

        adapter.notifyItemRangeChanged(0, playerList.size)

    }

    override fun onStateChange(state: Int?, playerState: Boolean) {

        // 4 = ended, 3 = ready, 2 = buffering
        when (state) {
            // Both ended and ready refresh the icon using the inverted playerState. Ready also
            // brings back the button that was hidden during buffering.
            4 -> setPlayPause(!playerState)
            3 -> {
                showPlayButton(true)
                setPlayPause(!playerState)
            }
            2 -> showPlayButton(false)
        }
    }

    private fun showPlayButton(b: Boolean) {
        if (b) {
            binding.miniPlayerBtn.visibility = View.VISIBLE
        } else {
            // GONE also removes the button's space from the layout while buffering.
            binding.miniPlayerBtn.visibility = View.GONE
        }
    }

}
