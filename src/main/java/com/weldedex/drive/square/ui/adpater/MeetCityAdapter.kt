/*
 * Lists regions, each with a title and a nested vertical list of its cities, and passes a tap on a
 * city's add button up to the MeetSelectListener. Every call to convert builds a new
 * MeetCityItemAdapter for that row's ciytList and sets it on the inner RecyclerView.
 */
package com.weldedex.drive.square.ui.adpater

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.MeetCityList

class MeetCityAdapter(datas: MutableList<MeetCityList>) :
    BaseQuickAdapter<MeetCityList, BaseViewHolder>(R.layout.item_meet_city_parent, datas) {

    var onMeetClickListener: MeetSelectListener? = null

    fun setMeetListener(onMeetClickListener: MeetSelectListener) {
        this.onMeetClickListener = onMeetClickListener
    }

    public interface MeetSelectListener {
        fun onTabClick(meetCity: MeetCity)
    }

    override fun convert(helper: BaseViewHolder, item: MeetCityList) {
        val tvProvinceName = helper.getView<TextView>(R.id.item_meetcity_pname)
        tvProvinceName.setText(item.distinguishName + "")
        val vProvince = helper.getView<RecyclerView>(R.id.item_meetcity_prv)
        val adapter = MeetCityItemAdapter(item.ciytList)
        adapter.setHasStableIds(true);
        vProvince.layoutManager = LinearLayoutManager(context)
        vProvince.adapter = adapter

        // Child clicks fire only for view ids registered here; the lambda captures this row's
        // item, so the inner position picks the tapped city from that region's list.
        adapter.addChildClickViewIds(R.id.item_meetcity_add)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_meetcity_add) {
                // If no listener was given through setMeetListener, the tap does nothing.
                if (onMeetClickListener != null) {
                    onMeetClickListener!!.onTabClick(item.ciytList[position] as MeetCity)
                }
            }
        }
    }

}
