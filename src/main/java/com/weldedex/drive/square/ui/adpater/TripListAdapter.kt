/*
 * An adapter for the trip feed. Each row shows the trip author's avatar, name, sex icon, sign and
 * certification tag, along with the trip's status label, comment count, order and meet times,
 * cities, title, trip number and pictures. bindData fills a holder from one TripInfo and hands the
 * picture list to bindPictures. bindPictures uses a single image view for one picture and a
 * three-column grid of TripPictureListAdapter for several. Either one opens the OpenImage viewer
 * when tapped. A tap on the row itself goes to the listener with the current position.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.databinding.ItemTripBinding
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import unnamed.AppUtils
import unnamed.DateUtils
import unnamed.NumberFormatUtil

class TripListAdapter(
    private val context: Context,
    private var dataList: List<TripInfo>
) : RecyclerView.Adapter<TripListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(var vb: ItemTripBinding) : RecyclerView.ViewHolder(vb.root) {

        init {
            // This is attached once per holder. bindingAdapterPosition is read at tap time, so
            // recycling does not leave a stale position.
            vb.root.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onClick(bindingAdapterPosition)
                }
            }

        }

        fun bindData(info: TripInfo?) {
            if (info == null) {
                return
            }

            // When tripUserVo is null this block is skipped, and the avatar, name, sex and sign
            // views keep whatever they were last bound to.
            info.tripUserVo?.let {
                GlideUtils.loadUrlWithLargeRadius(
                    vb.ivUserAvatar,
                    it.userAvatar
                )
                vb.tvName.text = it.userName
                // The icon is made visible first because case 0 hides it and the holder may be
                // reused for a row that needs it. Values 1 and 2 then set the matching icon image.
                vb.ivSex.visibility = VISIBLE
                when (it.userSex) {
                    0 -> {
                        vb.ivSex.visibility = GONE
                    }

                    1 -> {
                        vb.ivSex.setImageResource(R.drawable.icon_sex_male)
                    }

                    2 -> {
                        vb.ivSex.setImageResource(R.drawable.icon_sex_female)
                    }
                }
                vb.tvSign.text = it.userSign
            }

            vb.tvCommentNum.text = NumberFormatUtil.formatCount(info.commentNum)

            // The label is shown by default and hidden only in the else branch. Status 2 gets the
            // yellow tag background, while statuses 3 and 4 share the gray one.
            vb.tvStatus.visibility = VISIBLE
            when (info.status) {
                2 -> {
                    vb.tvStatus.text = "招募中"
                    vb.tvStatus.setBackgroundResource(R.drawable.icon_trip_tag_yellow_bg)
                }

                4 -> {
                    vb.tvStatus.text = "已完成"
                    vb.tvStatus.setBackgroundResource(R.drawable.icon_trip_tag_gray_bg)
                }

                3 -> {
                    vb.tvStatus.text = "已取消"
                    vb.tvStatus.setBackgroundResource(R.drawable.icon_trip_tag_gray_bg)
                }

                else -> {
                    vb.tvStatus.visibility = GONE
                }
            }

            // orderTimeTS is passed unscaled, with a full date-time pattern.
            vb.tvTime.text = DateUtils.formatDate(
                info.orderTimeTS,
                "yyyy-MM-dd HH:mm:ss"
            )
            vb.tvGoCity.text = info.goCity
            vb.tvTargetCity.text = info.targetCity
            vb.tvMeetCity.text = info.meetCity
            vb.tvTitle.text = info.tripName

            // meetTimeTS is multiplied by 1000 before formatting. For example, 1700000000 becomes
            // 1700000000000.
            vb.tvMeetTime.text = AppUtils.formatMeetTime(
                info.meetTimeTS * 1000
            )

            vb.tvTripNum.text = info.tripNum.toString()

            // A null or empty list hides both picture views. Otherwise bindPictures chooses which
            // of the two to show and hides the other.
            if (info.tripPics == null || info.tripPics!!.isEmpty()) {
                vb.ivOnePic.visibility = GONE
                vb.rvPicture.visibility = GONE
            } else {
                bindPictures(vb, info.tripPics!!)
            }

            // A null tripUserVo makes this safe call yield null, which never equals 1, so such
            // rows get the uncertified label and gray colors.
            if (info.tripUserVo?.userCert == 1) {
                vb.signTag.text = "已认证"
                vb.signTag.solidColor = Color.parseColor("#F4C716")
                vb.cardView.setStartShadowColor(Color.parseColor("#F48F5C"))
            } else {
                vb.signTag.text = "未认证"
                vb.signTag.solidColor = Color.parseColor("#C7C7C7")
                vb.cardView.setStartShadowColor(Color.parseColor("#144D4D4D"))
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    /**
     * bindData only calls this with a non-empty list, so the else branch handles two or more
     * pictures. The function sets both picture views' visibility itself, which keeps a recycled
     * holder consistent.
     */
    fun bindPictures(vb: ItemTripBinding, albums: List<String>) {
        if (albums.size == 1) {
            GlideUtils.loadUrlWithDefaultRadius(vb.ivOnePic, albums[0])
            vb.rvPicture.visibility = GONE
            vb.ivOnePic.visibility = VISIBLE
            // The tap listener is replaced on every bind, so it always opens the picture of the
            // current row.
            vb.ivOnePic.setOnClickListener {
                OpenImage.with(context).setClickImageView(vb.ivOnePic)
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrl(albums[0], MediaType.IMAGE).show()
            }
        } else {
            // GridLayoutManager extends LinearLayoutManager, which is why the declared type works
            // here. Three columns means, for example, that 5 pictures fill one full row and two
            // cells of a second row. A new layout manager and adapter are created on every bind.
            val linearLayoutManager: LinearLayoutManager = GridLayoutManager(context, 3)
            linearLayoutManager.isSmoothScrollbarEnabled = true
            vb.rvPicture.setHasFixedSize(true)
            vb.rvPicture.isNestedScrollingEnabled = false
            vb.rvPicture.layoutManager = linearLayoutManager
            val adapter = TripPictureListAdapter(context, albums)
            vb.rvPicture.adapter = adapter
            vb.rvPicture.visibility = VISIBLE
            vb.ivOnePic.visibility = GONE
            // The viewer gets the whole albums list plus the tapped position. getItemImageViewId
            // tells it which view inside each grid item holds the image, so it can match the
            // tapped cell.
            adapter.setOnItemClickListener(object : TripPictureListAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    OpenImage.with(context).setClickRecyclerView(vb.rvPicture) { _, _ ->
                        adapter.getItemImageViewId()
                    }.setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setImageUrlList(albums, MediaType.IMAGE).setClickPosition(position).show()
                }

            })
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(
            dataList[position]
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTripBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
