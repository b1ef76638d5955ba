/*
 * Shows penalty photos in a looping image pager. The list and the looping flag go to the base
 * adapter. inflateView creates one image page, and bindView loads that item's penalty_photo into
 * it. Taps are forwarded to whatever listener setUpInterface stored.
 */
package com.valderex.laspotech.newTheme.penalty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.valderex.laspotech.R
import com.valderex.laspotech.loopingviewpager.LoopingPagerAdapter
import com.valderex.laspotech.networkResponce.PenaltyResponse
import com.valderex.laspotech.newTheme.utils.Tools

class PenaltySliderInfiniteAdapter(context: Context, itemList: List<PenaltyResponse.PenaltyImg>, isInfinite: Boolean) :
    LoopingPagerAdapter<PenaltyResponse.PenaltyImg?>(context, itemList, isInfinite) {
    /**
     * Null until setUpInterface is called, and taps made while it is null do nothing.
     */
    private var pagerClickInterface: PagerClickInterface? = null
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.custom_facility_layout, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val imageView = convertView.findViewById<View>(R.id.imageView) as ImageView
        // listPosition indexes the item list directly, and the !! throws if the list or that item
        // is null.
        Tools.displayImageBanner(context,imageView, getItemList()?.get(listPosition)!!.penalty_photo)
        // The lambda captures listPosition, so a tap reports the position and item this view was
        // last bound to.
        imageView.setOnClickListener({
            if (pagerClickInterface != null) pagerClickInterface!!.click(
                listPosition,
                getItemList()!![listPosition]
            )
        })

    }

    /**
     * The field is read only when a tap happens, so a listener set after pages are bound still
     * gets taps, and passing null stops them.
     */
    fun setUpInterface(upInterface: PagerClickInterface?) {
        pagerClickInterface = upInterface
    }

    private fun getBackgroundColor(number: Int): Int {
        when (number) {
            0 -> return android.R.color.holo_red_light
            1 -> return android.R.color.holo_orange_light
            2 -> return android.R.color.holo_green_light
            3 -> return android.R.color.holo_blue_light
            4 -> return android.R.color.holo_purple
        }
        return android.R.color.black
    }

    /**
     * Receives the list position and item of the tapped page.
     */
    interface PagerClickInterface {
        fun click(pos: Int, sliderData: PenaltyResponse.PenaltyImg?)
    }

    companion object {
        private const val VIEW_TYPE_NORMAL = 100
        private const val VIEW_TYPE_SPECIAL = 101
    }
}
