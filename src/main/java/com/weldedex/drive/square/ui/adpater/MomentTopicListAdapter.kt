/*
 * Shows a list of topics that can be narrowed by a keyword. filter rebuilds filteredList from the
 * full dataList and refreshes the view, and every position, count and click reads filteredList.
 * When a non-empty keyword matches nothing, a single entry built from the keyword takes the place
 * of the results.
 */
package com.weldedex.drive.square.ui.adpater

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.TopicInfo
import com.weldedex.drive.databinding.ItemMomentTopicBinding

class MomentTopicListAdapter(private val dataList: MutableList<TopicInfo>) :
    RecyclerView.Adapter<MomentTopicListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Starts as a full copy of dataList, so all topics show before any filter call.
     */
    private val filteredList =  mutableListOf<TopicInfo>()

    init {
        filteredList.addAll(dataList)
    }

    interface OnItemClickListener {
        fun onClick(position: TopicInfo?)
    }

    inner class ViewHolder(var vb: ItemMomentTopicBinding) : RecyclerView.ViewHolder(vb.root) {
        fun bindData(info: TopicInfo?, position: Int) {
            // The last row hides its divider; because this runs on each bind, the row that becomes
            // last after filtering loses its divider too.
            if (position == filteredList.size - 1 && filteredList.isNotEmpty()){
                vb.vDivider.visibility = View.GONE
            }else{
                vb.vDivider.visibility = View.VISIBLE
            }

            if (info != null) {
                vb.tvTopic.text = info.topic
                vb.tvBrowse.text = "${info.browse} 浏览量"
            }
            // Set on every bind so that a reused row passes its current item rather than a
            // position.
            itemView.setOnClickListener {
                onItemClickListener?.onClick(info)
            }
        }
    }

    fun filter(keyword: String) {
        var text = keyword
        filteredList.clear()
        if (!TextUtils.isEmpty(text)) {
            // Trimming drops leading and trailing chars at or below a space, and matching is a
            // case-sensitive substring test in which a null topic never matches; " run " becomes
            // "run", which keeps "running" but not "Run".
            text = text.trim { it <= ' ' }
            dataList.forEach {
                if (it.topic?.contains(text) ?: false) {
                    filteredList.add(it)
                }
            }
        } else {
            filteredList.addAll(dataList)
        }
        // No match: offer the keyword itself as a new topic
        if (!TextUtils.isEmpty(text) && filteredList.isEmpty()){
            // "#" is put in front of the trimmed keyword, so "run" shows as "#run".
            filteredList.add(TopicInfo("","#"+text,0.0,0,"0",null))
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the filtered list, so its indexes line up with the rows shown.
     */
    fun getDataList(): MutableList<TopicInfo> {
        return filteredList
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(filteredList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMomentTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

}
