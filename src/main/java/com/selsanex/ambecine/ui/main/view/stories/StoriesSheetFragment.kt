/*
 * Shows stories full screen in a ViewPager, with one page per Preview from the arguments, starting
 * at the page given by "position". Story pages move through it with the PageViewOperator
 * callbacks: backPageView and nextPageView animate a fake drag one page wide, and stepping past
 * the last page closes the dialog. currentPage follows the selected page so that a cancelled
 * scroll can resume the visible story. prevDragPosition holds the last animated value. It is reset
 * to zero when an animation ends or is cancelled, and a new drag starts only while it is zero.
 */
package com.selsanex.ambecine.ui.main.view.stories

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.home.Preview
import com.selsanex.ambecine.databinding.StoriesSheetFragmentBinding
import com.selsanex.ambecine.ui.main.viewModel.StoriesSheetViewModel
import com.selsanex.ambecine.utils.stories_layout.PageChangeListener
import com.selsanex.ambecine.utils.stories_layout.PageViewOperator
import com.selsanex.ambecine.utils.stories_layout.StoryDisplayFragment
import com.selsanex.ambecine.utils.stories_layout.customview.StoryPagerAdapter
import com.selsanex.ambecine.utils.stories_layout.data.StoryUser
import com.selsanex.ambecine.utils.stories_layout.storiesUtils.CubeOutTransformer

class StoriesSheetFragment : DialogFragment(), PageViewOperator {
    companion object {
        fun newInstance() = StoriesSheetFragment()
        /**
         * This array lives in the companion, so every instance of this fragment shares it.
         */
        val progressState = SparseIntArray()
    }

    lateinit var binding: StoriesSheetFragmentBinding
    private lateinit var pagerAdapter: StoryPagerAdapter
    private lateinit var viewModel: StoriesSheetViewModel
    internal var view: View? = null
    var prevDragPosition = 0
    private var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the dialog uses the
        // full-screen theme with no title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (view != null) return view
        binding = DataBindingUtil.inflate(inflater, R.layout.stories_sheet_fragment, container, false)
        // The root is cached so that later onCreateView calls return it without inflating again or
        // running initView again.
        view = binding.root

        initView()
        return view
    }

    private fun initView() {

        setUpPager()

        binding.closeIV.setOnClickListener {
            dismiss()
        }
    }

    override fun backPageView() {
        // Going back is tried only when a previous page exists. Any exception raised while
        // dragging is swallowed.
        if (binding.storiesViewPager.currentItem > 0) {
            try {
                fakeDrag(false)
            } catch (e: Exception) {
            }
        }
    }

    override fun nextPageView() {
        // Moves forward only when another page follows; otherwise the dialog closes. Example: with
        // 3 pages and currentItem 2, the test 3 < 3 fails and the dialog is dismissed. An adapter
        // with no pages also dismisses.
        if (binding.storiesViewPager.currentItem + 1 < (binding.storiesViewPager.adapter?.count
                ?: 0)
        ) {
            try {
                fakeDrag(true)
            } catch (e: Exception) {
            }
        } else dismiss()
    }

    private fun currentFragment(): StoryDisplayFragment {
        // Casts the fragment at currentPage, so every page must be a StoryDisplayFragment.
        return pagerAdapter.findFragmentByPosition(
            binding.storiesViewPager,
            currentPage
        ) as StoryDisplayFragment
    }

    private fun setUpPager() {
        val previewList = arguments?.getParcelableArrayList<Preview>("preview_list")
        // The "!!" throws when the fragment has no arguments, so arguments must be set before the
        // view is created.
        currentPage = arguments?.getInt("position", 0)!!
        val storyUserList = ArrayList<StoryUser>()
        previewList?.forEach {
            // Each Preview becomes its own StoryUser, which holds a one-item list containing that
            // Preview.
            storyUserList.add(StoryUser(it.title, it.mobileThumbnail, arrayListOf(it)))
        }

        pagerAdapter = StoryPagerAdapter(childFragmentManager, this, storyUserList)

        binding.storiesViewPager.adapter = pagerAdapter
        binding.storiesViewPager.currentItem = currentPage
        binding.storiesViewPager.setPageTransformer(true, CubeOutTransformer())
        binding.storiesViewPager.addOnPageChangeListener(object: PageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }

            override fun onPageScrollCanceled() {
                currentFragment().resumeCurrentStory()
            }
        })
    }

    private fun fakeDrag(forward: Boolean) {
        // Once the first frame has moved, prevDragPosition is no longer zero, so further calls do
        // nothing until the animation ends or is cancelled.
        if (prevDragPosition == 0) {
            if (!binding.storiesViewPager.beginFakeDrag()) return
            // Each frame drags by the change from the previous value, so over the full run from 0
            // to the width the total drag equals one page width.
            val animator = ValueAnimator.ofInt(0, binding.storiesViewPager.width)
            animator.duration = 400
            animator.interpolator = FastOutSlowInInterpolator()
            animator.addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                // End and cancel both stop updates, finish the fake drag if it is still running,
                // and reset prevDragPosition so the next call can start a new drag.
                override fun onAnimationEnd(animation: Animator) {
                    animator.removeAllUpdateListeners()
                    if (binding.storiesViewPager.isFakeDragging)
                        binding.storiesViewPager.endFakeDrag()
                    prevDragPosition = 0
                }

                override fun onAnimationCancel(animation: Animator) {
                    animator.removeAllUpdateListeners()
                    if (binding.storiesViewPager.isFakeDragging)
                        binding.storiesViewPager.endFakeDrag()
                    prevDragPosition = 0
                }
            })
            animator.addUpdateListener {
                // Frames that arrive after the fake drag has ended are ignored.
                if (!binding.storiesViewPager.isFakeDragging) return@addUpdateListener
                val currPostPosition = (it.getAnimatedValue() as Int)
                // Each frame drags by the change since the last frame. With forward set, the offset
                // is negative, which pulls toward the next page. Example: values 0, 300, 700 give
                // offsets -300 and -400.
                val offset = (currPostPosition - prevDragPosition) * (if (forward) -1 else 1)
                prevDragPosition = currPostPosition
                binding.storiesViewPager.fakeDragBy(offset.toFloat())
            }
            animator.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(StoriesSheetViewModel::class.java)
    }

}
