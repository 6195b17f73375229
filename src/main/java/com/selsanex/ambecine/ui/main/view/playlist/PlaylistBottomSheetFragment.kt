/*
 * Shows a bottom sheet of playlists from which the user selects one at a time and applies it.
 * onCreateView reads any passed selection and item list from the arguments before initView, which
 * sets up the view model, then the observer, then the list and buttons; when no items were passed,
 * the list is fetched and the LiveData observer fills the adapter. Apply broadcasts the selection
 * and items under the "playlist" action and dismisses the sheet. Between onStart and onStop the
 * sheet also listens for that action and appends each received playlist to the adapter.
 */
package com.selsanex.ambecine.ui.main.view.playlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.api.ApiHelper
import com.selsanex.ambecine.data.api.RetrofitBuilder
import com.selsanex.ambecine.data.model.genre.GenreData
import com.selsanex.ambecine.databinding.PlaylistBottomSheetFragmentBinding
import com.selsanex.ambecine.ui.base.ViewModelFactory
import com.selsanex.ambecine.ui.main.adapter.PlaylistAdapter
import com.selsanex.ambecine.ui.main.view.custom_dialog.ProgressDialogue
import com.selsanex.ambecine.ui.main.viewModel.PlaylistBottomSheetViewModel
import com.selsanex.ambecine.utils.Status
import com.selsanex.ambecine.utils.signOutAndPutToHome

class PlaylistBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Items handed in through the arguments, or a copy of the fetched list; when non-null at
     * setup, no fetch is made.
     */
    var currentItems: ArrayList<GenreData>? = null
    /**
     * Playlist marked as chosen; it is matched to items by text, and sent on Apply even when null.
     */
    var selectedPlaylist: GenreData? = null
    lateinit var binding: PlaylistBottomSheetFragmentBinding
    private lateinit var viewModel: PlaylistBottomSheetViewModel
    private lateinit var dialog: ProgressDialogue
    lateinit var adapter: PlaylistAdapter
    internal var view: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.playlist_bottom_sheet_fragment, container, false
        )

        val bundle = arguments
        // Read before initView, because initViewModel and initBinder both branch on these two
        // fields.
        selectedPlaylist = bundle?.getParcelable("playlist_name")
        currentItems = bundle?.getParcelableArrayList("playlist_items")

        view = binding.root
        dialog = ProgressDialogue(requireContext())
        // The user can't dismiss the progress dialog; only the observer's SUCCESS and ERROR
        // branches close it.
        dialog.setCancelable(false)
        initView()

        return view
    }

    private fun initView() {
        initViewModel()
        initObserver()
        initBinder()
    }

    private fun initBinder() {
        // Falls back to an empty string only when the key is absent; the value is passed on
        // unchanged to the add-playlist screen.
        val from = arguments?.getString("from", "")
        binding.addPlaylistIV.setOnClickListener {
            val args = Bundle()
            args.putString("from", from)
            (activity as MainActivity).openFragment(R.id.addPlaylistFragment, args)
        }

        // Passed-in items are marked by matching text, so when two items share the selected name
        // both start out selected.
        if(currentItems!=null){
            if(selectedPlaylist!=null){
                for(item in currentItems!!){
                    try{
                        if(selectedPlaylist?.text == item.text)
                            item.selected = true
                    }catch (e:Exception){
                    }
                }
            }

            adapter = PlaylistAdapter(currentItems!!)
        }else{
            // Without passed items the adapter starts from its no-argument constructor and is
            // filled later by the observer's setData call.
            adapter = PlaylistAdapter()
        }
        binding.genreRV.layoutManager = LinearLayoutManager(context)
        binding.genreRV.itemAnimator = DefaultItemAnimator()

        binding.genreRV.adapter = adapter
        adapter.setOnCLickListener(object : PlaylistAdapter.LanguageSelect {
            override fun onLanguageClick(item: GenreData, position: Int) {
                // Each click toggles its item and clears the others; the sheet records it as the
                // selection only when the click turned it on.
                val wasSelected = item.selected
                adapter.items.forEach { it.selected = false }
                item.selected = !wasSelected
                selectedPlaylist = if (item.selected) item else null
                // A full refresh, since the clear above can change any row, not just the clicked
                // one.
                adapter.notifyDataSetChanged()
            }
        })

        binding.btnApply.setOnClickListener {
            val intent = Intent("playlist")
            // Limiting the intent to this app's package lets a receiver registered with
            // RECEIVER_NOT_EXPORTED accept it.
            intent.setPackage(requireContext().packageName)
            val bundle = Bundle()
            // selectedPlaylist is null when the user toggled the last choice off, so the extra
            // then holds null.
            bundle.putParcelable("playlist_name", selectedPlaylist)
            bundle.putParcelableArrayList("playlist_items", currentItems)
            intent.putExtras(bundle)
            activity?.sendBroadcast(intent)

            dismiss()
        }
    }

    /**
     * Active only between onStart and onStop; each received playlist replaces the selection, is
     * appended to the adapter and hides the empty-data message.
     */
    private val mPlaylistReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.noDataFoundTV.visibility = View.GONE
            val extras = intent.extras
            selectedPlaylist = extras?.getParcelable("playlist_name")

            adapter.addData(selectedPlaylist)
        }
    }

    private fun initObserver() {
        // Observed with this fragment as owner, so updates arrive only once it is started; by then
        // initBinder, which runs right after this call, has created the adapter.
        viewModel.playListItemList.observe(
            this
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (dialog.isShowing)
                        dialog.cancel()

                    if (it.data?.isSuccess == true) {
                        // A null data list counts as size 0 and takes the empty branch, as an
                        // empty list does.
                        if (((it.data.data as List<GenreData>?)?.size ?: 0) > 0) {
                            // The copy is shallow, so marking items of the response on the next
                            // lines also marks them in currentItems.
                            currentItems = java.util.ArrayList(it.data.data)
                            binding.noDataFoundTV.visibility = View.GONE

                            if(selectedPlaylist!=null){
                                for(item in it.data.data){
                                    try{
                                        if(selectedPlaylist?.text == item.text)
                                            item.selected = true
                                    }catch (e:Exception){
                                    }
                                }
                            }
                            adapter.setData(it.data.data)
                        } else {
                            binding.noDataFoundTV.visibility = View.VISIBLE
                        }
                    } else if (it.data?.statusCode == 401) {
                        signOutAndPutToHome(activity as MainActivity)
                    }

                }
                // Errors only close the progress dialog; the list and the empty-data message stay
                // as they were.
                Status.ERROR -> {
                    if (dialog.isShowing)
                        dialog.cancel()
                }
                Status.LOADING -> {
                    dialog.show()
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitBuilder.apiService)))[PlaylistBottomSheetViewModel::class.java]

        val bundle = arguments
        val from = bundle?.getString("from", "")

        // Passed-in items skip the network request; otherwise the empty-data message shows until a
        // non-empty response hides it.
        if (currentItems != null) {
            binding.noDataFoundTV.visibility = View.GONE
        } else {
            binding.noDataFoundTV.visibility = View.VISIBLE
            viewModel.getPlaylistItem(from)
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // Registered here and removed in onStop, so each start has exactly one matching
            // unregister.
            ContextCompat.registerReceiver(
                it,
                mPlaylistReceiver,
                IntentFilter("playlist"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(mPlaylistReceiver)
    }

    companion object {
        fun newInstance(): PlaylistBottomSheetFragment {
            return PlaylistBottomSheetFragment()
        }
    }
}
