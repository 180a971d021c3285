/*
 * Renders a list of note sections, each with an optional title, an optional nested list of
 * pictures and optional text. Any part that is null or empty is hidden. Each bind builds a fresh
 * vertical NoteSectionPictureListAdapter from the section's pictures. Item clicks report the
 * holder's current adapter position to an optional listener set through setOnItemClickListener.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.NoteSection
import com.weldedex.drive.databinding.ItemNoteSectionBinding

class NoteSectionListAdapter: RecyclerView.Adapter<NoteSectionListAdapter.ViewHolder> {
    /**
     * This is declared var but is only assigned in the constructor, and it holds the caller's list
     * by reference.
     */
    private var dataList: List<NoteSection>
    private var onItemClickListener: OnItemClickListener? = null
    private val context: Context
    constructor(context: Context, dataList: MutableList<NoteSection>) {
        this.context = context
        this.dataList = dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding: ItemNoteSectionBinding = ItemNoteSectionBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(viewBinding)
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        var vb:ItemNoteSectionBinding
        constructor(vb:ItemNoteSectionBinding): super(vb.root) {
            this.vb = vb
            itemView.setOnClickListener {
                // The position is read at click time, so it can be RecyclerView.NO_POSITION while
                // a layout update is pending.
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }
        fun bindData(noteSection:NoteSection?) {
            noteSection?:return
            // Each branch sets visibility both ways because holders are recycled. Without this, a
            // title made visible for one section would stay visible for a later section that has
            // no title.
            if (noteSection.title.isNullOrEmpty()) {
                vb.sectionTitleView.visibility= View.GONE
            } else {
                vb.sectionTitleView.text = noteSection.title
                vb.sectionTitleView.visibility= View.VISIBLE
            }
            if (noteSection.pictures.isNullOrEmpty()) {
                vb.picturesView.visibility= View.GONE
            } else {
                // A new layout manager and adapter are created on every bind, so the nested list
                // always matches the current section. For example, a section with three picture
                // URLs gets a vertical list of three rows.
                vb.picturesView.layoutManager = LinearLayoutManager(context)
                vb.picturesView.adapter =
                    NoteSectionPictureListAdapter(context, noteSection.pictures)
                vb.picturesView.visibility = View.VISIBLE
            }
            // The words are shown as plain text, and the view is hidden when the words are null or
            // "".
            if (noteSection.words.isNullOrEmpty()) {
                vb.sectionWordsView.visibility = View.GONE
            } else {
                vb.sectionWordsView.text = noteSection.words
                vb.sectionWordsView.visibility = View.VISIBLE
            }
        }
    }
}
