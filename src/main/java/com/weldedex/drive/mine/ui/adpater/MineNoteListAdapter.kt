/*
 * Binds a list of NoteInfo records into RecyclerView rows inflated from ItemMineNoteBinding, with
 * one ViewHolder per row. onCreateViewHolder inflates the row, and its holder attaches a single
 * click listener. That listener reports the holder's current position to whatever
 * OnItemClickListener is set at the moment of the tap. onBindViewHolder hands the note at each
 * position to bindData, which fills the images, text, counts and hot badge. The listener can be
 * set after rows already exist, because it is read only when a click happens.
 */
package com.weldedex.drive.mine.ui.adpater

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.databinding.ItemMineNoteBinding
import com.ml512.common.utils.GlideUtils
import unnamed.AppUtils
import unnamed.NumberFormatUtil

class MineNoteListAdapter(
    private val context: Context,
    private var dataList: List<NoteInfo>
) : RecyclerView.Adapter<MineNoteListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var currentSelected: Int = 0

    fun setCurrentSelected(position: Int) {
        currentSelected = position
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MineNoteListAdapter.ViewHolder, position: Int) {
        holder.bindData(dataList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MineNoteListAdapter.ViewHolder {
        val binding =
            ItemMineNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        var vb: ItemMineNoteBinding;

        constructor(binding: ItemMineNoteBinding) : super(binding.root) {
            vb = binding;
            // Set once per holder, not on every bind; bindingAdapterPosition is read at tap time,
            // so a recycled holder reports the row it currently shows.
            super.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                if (onItemClickListener != null) {
                    onItemClickListener?.onClick(bindingAdapterPosition)
                }
            })
        }

        fun bindData(info: NoteInfo?, position: Int) {
            // The dimension is resolved to pixels on each bind and is used only for the corners of
            // the page image.
            val radius = context.resources.getDimensionPixelSize(com.ml512.common.ui.R.dimen.px_8)
            // A null note skips every setter, so a recycled row keeps whatever the previous bind
            // put in it.
            info?.let {
                GlideUtils.loadUrlWithRadius(
                    vb.ivPage,
                    it.notePage,
                    com.ml512.common.ui.R.drawable.default_banner,
                    radius
                )

                GlideUtils.loadUrlWithLargeRadius(vb.ivUserAvatar, it.noteUserAvatar);

                vb.tvTitle.setText(it.noteTitle)

                vb.tvUserName.setText(it.noteUser?.trim())
                // Only the city name is wrapped in the font tag, so Html.fromHtml colors the name
                // and leaves the leading text plain.
                vb.tvCityName.setText(Html.fromHtml("在<font color='#F48F5C'>${it.cityName}</font>"));

                vb.tvFavorNum.setText(NumberFormatUtil.formatCount(it.favorNum));

                // The favor icon uses the selected state, which is on only when hasFavor is
                // exactly 1.
                vb.ivFavor.setSelected(it.hasFavor == 1)
                vb.tvCommentNum.setText(NumberFormatUtil.formatCount(it.commentNum));
                // hotFlag is compared as a string; any other value, null included, hides the badge
                // with INVISIBLE, which keeps its space in the layout.
                if (it.hotFlag == "1") {
                    vb.tvHotNote.visibility = View.VISIBLE;
                } else {
                    vb.tvHotNote.visibility = View.INVISIBLE;
                }
            }
        }
    }

    /**
     * Row tap callback; the position can be RecyclerView.NO_POSITION if the holder is no longer
     * bound.
     */
    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}
