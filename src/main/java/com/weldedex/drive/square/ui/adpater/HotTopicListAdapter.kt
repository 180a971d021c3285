/*
 * Shows a ranked list of hot topics, each row built from a TopicInfo and its list position. Rows
 * at positions 0 to 2 show a rank image and the topic's browse figure, while later rows show a
 * numeric rank and a moment count that formatWan formats into the text_topic_moment_count string
 * resource. Taps go to OnItemClickListener with the row's position.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.TopicInfo
import com.weldedex.drive.databinding.ItemTopicBinding
import com.ml512.common.ui.R
import unnamed.NumberFormatUtil.formatWan

class HotTopicListAdapter(private val context: Context, val dataList: List<TopicInfo>) :
    RecyclerView.Adapter<HotTopicListAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = dataList[position]
        holder.bindData(info, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTopicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(var vb: ItemTopicBinding) : RecyclerView.ViewHolder(vb.root) {
        /**
         * Attached once per holder; the position is read at tap time, so the callback stays
         * correct after recycling.
         */
        init {
            this.itemView.setOnClickListener {
                onItemClickListener?.onClick(getBindingAdapterPosition())
            }
        }

        fun bindData(info: TopicInfo?, index: Int) {
            info?.let {
                vb.tvTopicName.text = it.topic
                // Both branches set the visibility of the rank image, rank text, heat value and
                // description, and set the shadow colour, because a recycled holder may last have
                // shown the other layout.
                if (index < 3) {
                    when (index) {
                        0 -> {
                            vb.ivNumber.setImageResource(R.drawable.icon_topic_1)
                        }

                        1 -> {
                            vb.ivNumber.setImageResource(R.drawable.icon_topic_2)
                        }

                        2 -> {
                            vb.ivNumber.setImageResource(R.drawable.icon_topic_3)
                        }
                    }
                    vb.tvNumber.visibility = View.GONE
                    vb.ivNumber.visibility = View.VISIBLE
                    vb.tvTopicHeatValue.text = it.browse
                    vb.tvTopicDes.visibility = View.GONE
                    vb.tvTopicHeatValue.visibility = View.VISIBLE
                    vb.cardView.setStartShadowColor(Color.parseColor("#F48F5C"))
                } else {
                    // The rank text counts from one: index 3 shows "4.".
                    vb.tvNumber.text = "${index + 1}."
                    vb.ivNumber.visibility = View.GONE
                    vb.tvNumber.visibility = View.VISIBLE
                    // formatWan(topicNum) fills the placeholder of the string resource, which is
                    // read through the constructor's context.
                    vb.tvTopicDes.text = String.format(
                        context.resources.getString(com.weldedex.drive.R.string.text_topic_moment_count),
                        formatWan(it.topicNum)
                    )
                    vb.tvTopicHeatValue.visibility = View.GONE
                    vb.tvTopicDes.visibility = View.VISIBLE
                    vb.cardView.setStartShadowColor(Color.parseColor("#144D4D4D"))
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}
