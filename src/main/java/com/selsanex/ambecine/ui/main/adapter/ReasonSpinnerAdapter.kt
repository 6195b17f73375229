/*
 * Adapts a list of GenreData for a spinner. The closed view and every drop-down row are built by
 * the same helper, which shows each item's text. The same list is given to ArrayAdapter and read
 * directly by position.
 */
package com.selsanex.ambecine.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.selsanex.ambecine.R
import com.selsanex.ambecine.data.model.genre.GenreData

/** Report reasons for the report screen's spinner: each row shows a reason's text. */
class ReasonSpinnerAdapter(context: Context?, resource: Int, val list: List<GenreData>) :
    ArrayAdapter<GenreData>(context!!, resource, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    /**
     * Reuses convertView when one is given, otherwise inflates gender_spinner_item. Either way the
     * view is cast to TextView, so that layout's root must be a TextView. The resource passed to
     * the constructor is not used for these rows.
     */
    private fun row(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.gender_spinner_item, parent, false)) as TextView
        view.text = list[position].text
        return view
    }
}
