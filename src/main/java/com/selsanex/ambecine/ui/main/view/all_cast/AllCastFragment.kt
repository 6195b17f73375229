/*
 * A full-screen dialog that lists the cast of a movie. The caller passes a parcelable Starcast
 * list under "star_cast" and a title under "movie_title". onViewCreated reads both, fills a
 * vertical RecyclerView through AllCastAdapter, and wires the item and close clicks. Choosing a
 * cast member hands navigation to the host activity, while the close button only dismisses the
 * dialog.
 */
package com.selsanex.ambecine.ui.main.view.all_cast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.ambecine.MainActivity
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.movie_detail.Starcast
import com.selsanex.ambecine.databinding.FragmentAllCastBinding
import com.selsanex.ambecine.ui.main.adapter.AllCastAdapter

class AllCastFragment : DialogFragment() {

    lateinit var adapter: AllCastAdapter
    internal var view: View? = null
    lateinit var binding : FragmentAllCastBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen, no-title theme is in place before the dialog window
        // is created.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_all_cast,
            container, false
        )
        view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "star_cast" argument is a precondition: the non-null assertion below throws if it is
        // missing.
        val starCast = arguments?.getParcelableArrayList<Starcast>("star_cast")
        binding.movieTitleTV.text = arguments?.getString("movie_title")

        // toList gives the adapter its own read-only copy of the parcelled list.
        adapter = AllCastAdapter(starCast!!.toList())
        binding.castRV.adapter = adapter
        binding.castRV.itemAnimator = DefaultItemAnimator()
        binding.castRV.layoutManager =
            LinearLayoutManager(
                view.context,
                LinearLayoutManager.VERTICAL, false
            )

        // The chosen cast member goes to a new castVideosFragment under "name", even when one
        // is already on the back stack. This requires MainActivity as host.
        adapter.setOnCLickListener(object : AllCastAdapter.CastItemSelect{
            override fun onCastClick(item: Starcast, position: Int) {
                val bundle = Bundle().apply {
                    putParcelable("name", item)
                }

                (activity as MainActivity).openFragment(
                    R.id.castVideosFragment,
                    bundle,
                    true
                )
            }
        })

        // Dismissing sends nothing back to the caller.
        binding.closeBtnIV.setOnClickListener {
            dismiss()
        }


    }

}
