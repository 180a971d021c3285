/*
 * Shows a list of NoteSection entries as a catalog, each row with an index derived from its
 * position and the section title, and highlights the row at the selected position. The adapter
 * holds that position, and every bind compares against it. Clicks only go out to the listener as
 * adapter positions. The caller must call setCurrentSelected to move the highlight, because the
 * adapter never changes it on a tap.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.NoteSection
import com.weldedex.drive.databinding.ItemNoteCatalogBinding
import com.weldedex.drive.utils.PublishNoteManager
import com.ml512.common.ui.R

class NoteCatalogListAdapter(
    private val context: Context,
    private var dataList: List<NoteSection>
) : RecyclerView.Adapter<NoteCatalogListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var currentSelected: Int = 0;

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    override fun getItemCount(): Int {
        return dataList.size;
    }

    /**
     * Rebinds every row rather than just two, since the previous selection is not kept and its
     * background and arrow must be reset too.
     */
    fun setCurrentSelected(position: Int) {
        currentSelected = position;
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position], position);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNoteCatalogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        );
    }

    inner class ViewHolder(var vb: ItemNoteCatalogBinding) : RecyclerView.ViewHolder(vb.root) {

        init {
            // bindingAdapterPosition is read at click time, so a recycled holder reports the row
            // it currently shows, not the one it was created for.
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(info: NoteSection?, position: Int) {
            info?.let {
                // The index is one-based: the row at position 0 passes 1 to getCatalogIndex, and a
                // slash is appended to whatever text comes back.
                vb.indexView.text = PublishNoteManager.getCatalogIndex(position + 1) + "/";
                vb.titleView.text = it.title ?: "";
                // Both branches set background and arrow, because a recycled holder otherwise
                // keeps the look of the last row it showed.
                if (currentSelected == position) {
                    vb.titleLayout.setBackgroundColor(
                        context.resources.getColor(
                            R.color.color_F3F3F3
                        )
                    )
                    vb.arrowView.visibility = View.VISIBLE;
                } else {
                    vb.titleLayout.setBackgroundColor(
                        context.resources.getColor(
                            com.weldedex.drive.R.color.transparent
                        )
                    )
                    vb.arrowView.visibility = View.GONE;
                }
            }
        }
    }
}
