/*
 * Binds nearby users to list rows showing avatar, name, sex icon, distance with online text, a
 * short text and a heartbeat marker. Row taps reach the listener as the holder's current adapter
 * position. The caller resolves that position against its own list, since this adapter exposes
 * none.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.NearbyPeopleInfo
import com.weldedex.drive.databinding.ItemNearbyPeopleBinding
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils

class NearbyPeopleListAdapter(
    private val context: Context,
    private val dataList: MutableList<NearbyPeopleInfo>
) :
    RecyclerView.Adapter<NearbyPeopleListAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    inner class ViewHolder(var vb: ItemNearbyPeopleBinding) : RecyclerView.ViewHolder(vb.root) {

        init {
            // Set once per holder; bindingAdapterPosition is read at tap time, so a reused row
            // reports the item it currently shows.
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }


        fun bindData(info: NearbyPeopleInfo?) {
            if (info != null) {
                GlideUtils.loadUrlWithLargeRadius(vb.ivAvatar, info.userAvatar)
                vb.tvNickName.text = info.nickName
                // Made visible before the sex check so that a holder hidden for an earlier sex-0
                // user shows the icon again.
                vb.ivSex.visibility = View.VISIBLE
                when (info.sex) {
                    0 -> {
                        vb.ivSex.visibility = View.GONE
                    }
                    1 -> {
                        vb.ivSex.setImageResource(R.drawable.icon_sex_male)
                    }

                    2 -> {
                        vb.ivSex.setImageResource(R.drawable.icon_sex_female)
                    }
                }
                // Distance and online values are written as they are, with no rounding applied
                // here, joined by "km·".
                vb.tvDistanceOnline.text = "${info.distance}km·${info.online}"
                vb.tvUpWord.text = info.upWord
                // Only heartbeat 1 shows the icon; any other value hides it, which also resets a
                // reused row.
                if (info.heartbeat == 1) {
                    vb.ivHeartbeat.visibility = View.VISIBLE
                } else {
                    vb.ivHeartbeat.visibility = View.GONE
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNearbyPeopleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
