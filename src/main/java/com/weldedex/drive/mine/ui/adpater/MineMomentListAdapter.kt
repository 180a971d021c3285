/*
 * Shows MomentInfo posts in a RecyclerView with text, pictures, up to three topics, time and
 * counts, and passes card, favor and delete taps to one optional listener by adapter position.
 * onBindViewHolder hands each item to ViewHolder.bindData, which calls the adapter's bindPictures
 * when the post has albums. bindPictures picks a single-image view for one picture and a nested
 * three-column grid for more, and both open the images in an OpenImage viewer when tapped. The
 * isShowDelete flag, fixed at construction, switches between showing the delete icon and showing
 * the time row.
 */
package com.weldedex.drive.mine.ui.adpater

import android.content.Context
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
import com.weldedex.drive.databinding.ItemMineMomentBinding
import com.weldedex.drive.square.ui.adpater.PictureListAdapter
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.AppUtils
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import unnamed.UserSession
import unnamed.NumberFormatUtil

class MineMomentListAdapter(
    private val context: Context,
    private var dataList: List<MomentInfo>,
    private var isShowDelete: Boolean
) :
    RecyclerView.Adapter<MineMomentListAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onClick(position: Int)
        fun onFavor(position: Int)
        fun onDelete(position: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Keeps at most two fraction digits and rounds toward negative infinity, e.g. 1.239 gives
     * "1.23" and 5.0 gives "5".
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(number)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemMineMomentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(vb)
    }

    inner class ViewHolder(var vb: ItemMineMomentBinding) :
        RecyclerView.ViewHolder(vb.root) {
        /**
         * Read once when the holder is constructed, so it holds the session's user id at that
         * moment, not at bind time.
         */
        var currentUserId: String = UserSession.getUserId()
        init {
            // Each handler reads bindingAdapterPosition at tap time, so the listener gets the
            // row's current position.
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
            vb.ivFavor.setOnClickListener {
                onItemClickListener?.onFavor(bindingAdapterPosition)
            }
            vb.ivDelete.setOnClickListener {
                onItemClickListener?.onDelete(bindingAdapterPosition)
            }
        }

        fun bindData(info: MomentInfo?) {
            info.also {
                if (info != null) {
                    vb.tvComment.text =  info.content
                    // Both picture views are hidden when there are no albums, so a recycled card
                    // never shows the pictures of a post it showed before; the !! is on a value
                    // isNullOrEmpty has just found non-null.
                    if (!info.albums.isNullOrEmpty()) {
                        bindPictures(vb, info.albums!!)
                    } else {
                        vb.ivOnePic.visibility = View.GONE
                        vb.rvPicture.visibility = View.GONE
                    }
                    // The delete icon and the time row are never visible together: isShowDelete
                    // true shows only delete, false shows only the time.
                    vb.ivDelete.visibility = if (isShowDelete) View.VISIBLE else View.GONE
                    vb.rlTime.visibility = if (isShowDelete) View.GONE else View.VISIBLE
                    vb.tvTime.text = info.momentTime
                    vb.tvCommentNum.text = NumberFormatUtil.formatCount(info.commentNum)
                    vb.tvFavorNum.text = NumberFormatUtil.formatCount(info.favorNum)
                    vb.ivFavor.isSelected = info.hasFavor == 1
                    // Topic texts are cleared before the loop fills them, so with topics ["a",
                    // "b"] the third label ends up "" instead of keeping a recycled row's text.
                    if (info.topicList.isNullOrEmpty()){
                        vb.clTopic.visibility = View.GONE
                    }else{
                        vb.clTopic.visibility = View.VISIBLE
                        vb.tvTopic1.text = ""
                        vb.tvTopic2.text = ""
                        vb.tvTopic3.text = ""
                    }
                    // Only indices 0 to 2 have a label, so any topics after the third are not
                    // shown.
                    info.topicList?.forEachIndexed { index, content ->
                        when(index){
                            0 -> {
                                vb.tvTopic1.text = content
                            }
                            1 -> {
                                vb.tvTopic2.text = content
                            }
                            2 -> {
                                vb.tvTopic3.text = content
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 绑定图片
     */
    fun bindPictures(vb: ItemMineMomentBinding, albums: List<String>) {
        // bindData only calls this with a non-empty list, so the else branch handles two or more
        // pictures; each branch hides the other view because holders are recycled.
        if (albums.size == 1) {
            GlideUtils.loadUrlWithDefaultRadius(vb.ivOnePic, albums[0])
            vb.rvPicture.visibility = View.GONE
            vb.ivOnePic.visibility = View.VISIBLE
            // The listener is replaced on every bind and captures this bind's albums, so a
            // recycled holder opens the current post's picture.
            vb.ivOnePic.setOnClickListener {
                OpenImage.with(context)
                    .setClickImageView(vb.ivOnePic)  //传入当前的ImageView
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true) //传入IMAGE资源的缩放类型
                    .setImageUrl(albums[0], MediaType.IMAGE)
                    .show()
            }
        } else {
            // A new layout manager and PictureListAdapter are built on every bind; albums is
            // copied into a mutable list of nullable strings for that adapter.
            val layoutManager = GridLayoutManager(context, 3)
            layoutManager.isSmoothScrollbarEnabled = true
            vb.rvPicture.setHasFixedSize(true)
            // The inner grid does not take part in nested scrolling, so scroll gestures are
            // handled by the outer list.
            vb.rvPicture.isNestedScrollingEnabled = false
            vb.rvPicture.layoutManager = layoutManager
            val listAdapter = PictureListAdapter(context, albums.toMutableList<String?>())
            vb.rvPicture.adapter = listAdapter
            vb.rvPicture.visibility = View.VISIBLE
            vb.ivOnePic.visibility = View.GONE

            // The same px_111 pixel size is passed as both width and height, so every grid cell
            // gets a square image.
            val dimesionPx =
                context.resources.getDimensionPixelOffset(R.dimen.px_111)
            listAdapter.setImgWH(dimesionPx, dimesionPx)
            listAdapter.setOnItemClickListener(object : PictureListAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    // The viewer gets the whole albums list plus the tapped index, and finds each
                    // cell's source ImageView in the grid by the id listAdapter reports.
                    OpenImage.with(context)
                        .setClickRecyclerView(vb.rvPicture, object : SourceImageViewIdGet<OpenImageUrl> {
                            override fun getImageViewId(imageUrl: OpenImageUrl?, position: Int): Int {
                                return listAdapter.getItemImageViewId()
                            }
                        })  //传入一个RecyclerView
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true) //传入IMAGE资源的缩放类型
                        .setImageUrlList(albums, MediaType.IMAGE) //传入Imageurl设置请求的图片地址
                        .setClickPosition(position) //传入索引，从哪一个索引开始打开图片
                        .show()
                }
            })
        }
    }
}
