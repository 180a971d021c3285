/*
 * Renders NoteInfo cards with cover, author avatar and name, city, favor and comment counts, and a
 * hot badge. Three kinds of tap go to one listener: the whole card, the favor button, and the
 * author through either avatar or name. Each callback receives only the adapter position, so the
 * listener looks the note up in its own list. The favor state is read from the bound NoteInfo on
 * each bind, and the adapter never toggles it on a tap.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.databinding.ItemNoteBinding
import com.ml512.common.utils.GlideUtils
import unnamed.AppUtils
import unnamed.NumberFormatUtil

class NoteListAdapter(private val context: Context, private var dataList: List<NoteInfo>) :
    RecyclerView.Adapter<NoteListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private var currentSelected: Int = 0;

    /**
     * Every method receives the adapter position of the tapped row, read when the tap happens.
     */
    interface OnItemClickListener {
        fun onClick(position: Int)

        fun onFavorClick(position: Int)

        fun onUserClick(position: Int)
    }

    override fun getItemCount(): Int {
        return dataList.size;
    }

    fun setCurrentSelected(position: Int) {
        currentSelected = position;
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position], position);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNoteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        );
    }

    inner class ViewHolder(var vb: ItemNoteBinding) : RecyclerView.ViewHolder(vb.root) {

        init {
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
            // The favor button has its own listener, so a tap on it goes to onFavorClick alone and
            // does not also fire onClick.
            vb.favorView.setOnClickListener {
                onItemClickListener?.onFavorClick(bindingAdapterPosition)
            }
            // Avatar and user name both report onUserClick, so the listener cannot tell which one
            // was tapped.
            vb.avatarView.setOnClickListener {
                onItemClickListener?.onUserClick(bindingAdapterPosition)
            }
            vb.userText.setOnClickListener {
                onItemClickListener?.onUserClick(bindingAdapterPosition)
            }
        }

        fun bindData(info: NoteInfo?, position: Int) {
            val radius = context.resources.getDimensionPixelSize(com.ml512.common.ui.R.dimen.px_10);
            info?.let {
                GlideUtils.loadUrlWithRadius(
                    vb.pageImage,
                    it.notePage,
                    com.ml512.common.ui.R.drawable.default_banner,
                    radius
                );
                GlideUtils.loadUrlWithLargeRadius(vb.avatarView, it.noteUserAvatar);
                vb.titleText.text = it.noteTitle;
                // Surrounding whitespace is trimmed from the author name, and a null name leaves
                // the view empty.
                vb.userText.text = it.noteUser?.trim();
                // The city name is placed inside colored font markup after a fixed prefix, and the
                // markup is parsed so the tags never show as text.
                vb.cityText.text = Html.fromHtml("在<font color='#F48F5C'>${it.cityName}</font>");
                // Raw counts are passed through NumberFormatUtil.formatCount instead of being
                // shown directly; comments get the same treatment below.
                vb.favorText.text = NumberFormatUtil.formatCount(it.favorNum);
                // Only the value 1 marks the note as favored; any other value shows the unfavored
                // state.
                vb.favorView.isSelected = it.hasFavor == 1;
                vb.commentText.text = NumberFormatUtil.formatCount(it.commentNum);

                // The badge shows only for the string "1". INVISIBLE keeps its space, so the row
                // layout does not shift between hot and other notes.
                vb.hotView.visibility = if (it.hotFlag == "1") View.VISIBLE else View.INVISIBLE;
            }
        }
    }
}
