/*
 * Binds each moment in a list to a feed row: author avatar, name and sex icon, content with
 * optional keyword highlighting, time and floored distance, online marker, comment and favor
 * counts, a picture area and up to three topic links. ViewHolder wires its click handlers once,
 * when it is created, and reads the row's item by its current adapter position at tap time.
 * bindData rewrites the views on each bind because RecyclerView reuses holders. Row and favor taps
 * go to the listener set through setOnItemClickListener, while chat, avatar, picture and topic
 * taps are handled here.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.databinding.ItemMomentBinding
import com.ml512.common.arouter.LDRouter
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.AppUtils
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import unnamed.SearchHighlightUtils
import unnamed.NumberFormatUtil

class MomentListAdapter(
    private val context: Context,
    private var dataList: MutableList<MomentInfo>
) :
    RecyclerView.Adapter<MomentListAdapter.ViewHolder>() {
    /**
     * Receives row and favor taps; while it is unset those taps do nothing because of the safe
     * calls.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Search text used for highlighting; null or empty shows the content as plain text.
     */
    private var keyWord: String? = ""

    /**
     * Both callbacks get an adapter position, so the receiver looks the moment up in getDataList.
     */
    interface OnItemClickListener {
        fun onClick(position: Int)

        fun onFavor(position: Int)
    }

    /**
     * Listeners are set once here, not in bindData, and each reads bindingAdapterPosition when
     * tapped, so a reused holder acts on the item it currently shows.
     */
    inner class ViewHolder(var vb: ItemMomentBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
            vb.llFavor.setOnClickListener {
                onItemClickListener?.onFavor(bindingAdapterPosition)
            }
            vb.btnChat.setOnClickListener {
                // getOrNull returns null for a position outside the list, such as -1 while the row
                // is being removed, so the tap is then ignored.
                val info = dataList.getOrNull(bindingAdapterPosition)
                if (info != null) {
                    // A missing user or field becomes an empty string rather than stopping the
                    // chat call.
                    val userNickname = info.userVo?.nickName ?: ""
                    val userId = info.userVo?.userId ?: ""
                    ContactStartChatUtils.startChatActivity(userId, 1, userNickname, "")
                }
            }
            vb.ivAvatar.setOnClickListener {
                val info = dataList.getOrNull(bindingAdapterPosition)
                if (info != null) {
                    // Without a user id the tap does nothing.
                    info.userVo?.userId?.let { userId ->
                        LDRouter.toPersonalHome(userId)
                    }
                }
            }
        }

        /**
         * A null item leaves the holder's views as they were from their last bind.
         */
        fun bindData(info: MomentInfo?) {
            if (info != null) {
                info.userVo?.let {
                    GlideUtils.loadUrlWithLargeRadius(vb.ivAvatar, it.avatar)
                    vb.tvNickName.text = it.nickName
                    // Made visible first because a reused holder may still be GONE from an earlier
                    // user with sex 0.
                    vb.ivSex.visibility = View.VISIBLE
                    when (it.sex) {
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
                }
                // TextUtils.isEmpty treats null and "" alike, so both skip highlighting.
                if (TextUtils.isEmpty(keyWord)) {
                    vb.tvContent.text = info.content
                }else{
                    vb.tvContent.text = SearchHighlightUtils.highlight(info.content,keyWord,"#F48F5C")
                }
                // The distance goes through getNoMoreThanTwoDigits, so a distance of 3.456 makes
                // the text end in "·3.45km".
                vb.tvTimeDistance.text = info.momentTimeWord + "·" + getNoMoreThanTwoDigits(info.distance) + "km"
                // The online value is turned into a string and compared with two fixed texts; the
                // second text and every other value both show the offline shape.
                if ("${info.online}" == "在线") {
                    vb.ivOnlineStatus.setImageResource(R.drawable.shape_user_online)
                } else if ("${info.online}" == "离线") {
                    vb.ivOnlineStatus.setImageResource(R.drawable.shape_user_offline)
                } else {
                    vb.ivOnlineStatus.setImageResource(R.drawable.shape_user_offline)
                }

                vb.tvCommentNum.text = NumberFormatUtil.formatCount(info.commentNum)
                vb.tvFavorNum.text = NumberFormatUtil.formatCount(info.favorNum)

                // Only hasFavor 1 marks the favor button selected; any other value clears it,
                // which also resets a reused row.
                vb.llFavor.setSelected(info.hasFavor == 1)

                // Null or empty albums hide both the single image and the grid; otherwise
                // bindPictures shows one of them.
                info.albums?.let {
                    if (it.isNotEmpty()) {
                        bindPictures(vb, it)
                    }else{
                        vb.ivSinglePicture.visibility = View.GONE
                        vb.rvPictures.visibility = View.GONE
                    }
                } ?: run {
                    vb.ivSinglePicture.visibility = View.GONE
                    vb.rvPictures.visibility = View.GONE
                }

                // When there are topics, the three labels and their listeners are cleared first so
                // that a reused row with fewer topics doesn't keep old ones; the loop below
                // refills them.
                info.topicList?.let {
                    if (it.isNotEmpty()) {
                        vb.llTopics.visibility = View.VISIBLE
                        vb.tvTopic1.text = ""
                        vb.tvTopic2.text = ""
                        vb.tvTopic3.text = ""
                        vb.tvTopic1.setOnClickListener(null)
                        vb.tvTopic2.setOnClickListener(null)
                        vb.tvTopic3.setOnClickListener(null)
                    }else{
                        vb.llTopics.visibility = View.GONE
                    }
                }?: run {
                    vb.llTopics.visibility = View.GONE
                }

                // Only indexes 0 to 2 are shown and any further topics are skipped; each label
                // opens its topic by its text.
                info.topicList?.forEachIndexed { index, s ->
                    if (index == 0) {
                        vb.tvTopic1.text = s
                        vb.tvTopic1.setOnClickListener {
                            LDRouter.toHotTopicDetali(s)
                        }
                    } else if (index == 1) {
                        vb.tvTopic2.text = s
                        vb.tvTopic2.setOnClickListener {
                            LDRouter.toHotTopicDetali(s)
                        }
                    } else if (index == 2) {
                        vb.tvTopic3.text = s
                        vb.tvTopic3.setOnClickListener {
                            LDRouter.toHotTopicDetali(s)
                        }
                    }
                }
            }
        }
    }

    /**
     * One picture uses the single ImageView and two or more use a three-column grid; bindData
     * calls it only with a non-empty list.
     */
    fun bindPictures(vb: ItemMomentBinding, albums: List<String>) {
        if (albums.size == 1) {
            GlideUtils.loadUrlWithDefaultRadius(vb.ivSinglePicture, albums[0])
            vb.rvPictures.visibility = View.GONE
            vb.ivSinglePicture.visibility = View.VISIBLE
            // The preview opens from this ImageView as its source view and uses the same
            // center-crop scaling the row shows.
            vb.ivSinglePicture.setOnClickListener {
                OpenImage.with(context)
                    .setClickImageView(vb.ivSinglePicture)
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrl(albums[0], MediaType.IMAGE)
                    .show()
            }
        } else {
            // A new layout manager and PictureListAdapter are made on every bind, so the grid
            // always shows this moment's albums.
            val manager = GridLayoutManager(context, 3)
            manager.isSmoothScrollbarEnabled = true
            vb.rvPictures.setHasFixedSize(true)
            // Nested scrolling is off so the grid doesn't scroll on its own inside the outer list.
            vb.rvPictures.isNestedScrollingEnabled = false
            vb.rvPictures.layoutManager = manager
            val pictureListAdapter = PictureListAdapter(context, albums)
            vb.rvPictures.adapter = pictureListAdapter
            vb.rvPictures.visibility = View.VISIBLE
            vb.ivSinglePicture.visibility = View.GONE
            // A tap opens the whole album list at the tapped position, and the preview finds each
            // source view in rvPictures by the id getItemImageViewId returns.
            pictureListAdapter.setOnItemClickListener(object : PictureListAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    OpenImage.with(context)
                        .setClickRecyclerView(vb.rvPictures, object : SourceImageViewIdGet<OpenImageUrl>{
                            override fun getImageViewId(data: OpenImageUrl?, position: Int): Int {
                                return pictureListAdapter.getItemImageViewId()
                            }
                        })
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setImageUrlList(albums, MediaType.IMAGE)
                        .setClickPosition(position)
                        .show()
                }
            })

        }
    }

    /**
     * Returns the same list the adapter reads, not a copy; changes made through it show only after
     * the caller notifies the adapter.
     */
    fun getDataList(): MutableList<MomentInfo> {
        return dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * "0.##" keeps at most two decimals and drops trailing zeros, and FLOOR cuts rather than
     * rounds: 3.456 gives "3.45", 1.999 gives "1.99" and 2.0 gives "2".
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }

    /**
     * Affects only rows bound after this call; rows already on screen keep their old highlighting.
     */
    fun setKeyWord(keyWord: String){
        this.keyWord = keyWord
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMomentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
