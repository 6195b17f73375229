// Stand-in for CardSlider's adapter (com.github.islamkhsh:CardSliderViewPager, not served by Maven Central):
// a RecyclerView adapter whose rows are bound through bindVH.
package com.github.islamkhsh

import androidx.recyclerview.widget.RecyclerView

abstract class CardSliderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun bindVH(holder: VH, position: Int)

    override fun onBindViewHolder(holder: VH, position: Int) = bindVH(holder, position)
}
