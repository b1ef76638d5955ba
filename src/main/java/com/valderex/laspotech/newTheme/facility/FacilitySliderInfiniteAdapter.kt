/*
 * Shows facility photos in a looping pager, one photo per page, and passes taps on a photo to a
 * listener set through setUpInterface. inflateView and bindView override LoopingPagerAdapter,
 * which supplies context and itemList. bindView uses listPosition to index into itemList. The
 * listener is read when the tap happens, so it can be set or replaced after pages are already
 * bound.
 */
package com.valderex.laspotech.newTheme.facility

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.valderex.laspotech.R
import com.valderex.laspotech.loopingviewpager.LoopingPagerAdapter
import com.valderex.laspotech.networkResponce.FacilityFullDetailsResponse
import com.valderex.laspotech.newTheme.utils.Tools

class FacilitySliderInfiniteAdapter(context: Context, itemList: List<FacilityFullDetailsResponse.FacilityPhoto>, isInfinite: Boolean) :
        LoopingPagerAdapter<FacilityFullDetailsResponse.FacilityPhoto>(context, itemList, isInfinite) {

    /**
     * Stays null until setUpInterface is called, and taps do nothing while it is null.
     */
    private var pagerClickInterface: PagerClickInterface? = null
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        var lyt_parent = convertView.findViewById<ImageView>(R.id.imageView)
        // Loads the photo's facility_photo value into the page's ImageView through
        // Tools.displayImageBanner.
        Tools.displayImageBanner(context,lyt_parent!!,itemList!!.get(listPosition).facility_photo)

        // The lambda captures listPosition, so the tap reports the position of the item in
        // itemList together with the item itself.
        lyt_parent?.setOnClickListener({ view ->
            if (pagerClickInterface != null) {
                pagerClickInterface!!.click(listPosition,itemList!!.get(listPosition));
            }
        })

    }

    /**
     * viewType and listPosition are ignored, so every page uses the same layout; attachToRoot is
     * false, which leaves adding the view to the pager.
     */
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {

        return LayoutInflater.from(context).inflate(R.layout.custom_facility_layout, container, false);
    }

    interface PagerClickInterface {
        fun click(pos: Int, sliderData: FacilityFullDetailsResponse.FacilityPhoto?)
    }

    fun setUpInterface(upInterface: PagerClickInterface?) {
        this.pagerClickInterface = upInterface;
    }

    /**
     * Maps 0 to 4 onto holo colour resources and any other number onto black; for example 2 gives
     * holo_green_light and 7 gives black.
     */
    private fun getBackgroundColor(number: Int):Int{
         var background:Int=android.R.color.black
        when(number){
            0->background=android.R.color.holo_red_light
            1->background=android.R.color.holo_orange_light
            2->background=android.R.color.holo_green_light
            3->background=android.R.color.holo_blue_light
            4->background=android.R.color.holo_purple
        }
        return background


    }

    companion object {

        private val VIEW_TYPE_NORMAL = 100
        private val VIEW_TYPE_SPECIAL = 101
    }

}
