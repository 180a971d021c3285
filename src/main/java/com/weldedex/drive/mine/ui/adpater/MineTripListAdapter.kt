/*
 * Shows TripInfo records as trip cards with a user block, status tag, cities, times, trip count,
 * certification styling and a picture area. onCreateViewHolder inflates ItemMineTripBinding and
 * wires a row tap to OnItemClickListener.onClick. onBindViewHolder passes the trip to bindData,
 * which fills the card. For status 2, bindData also wires a cancel button that asks for
 * confirmation through ConfirmDialog before calling onCancel. Pictures go through bindPictures,
 * which shows a single image directly or builds a three-column grid with TripPictureListAdapter;
 * either path opens the OpenImage viewer on tap.
 */
package com.weldedex.drive.mine.ui.adpater

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.TripInfo
import com.weldedex.drive.databinding.ItemMineTripBinding
import com.weldedex.drive.square.ui.adpater.TripPictureListAdapter
import com.ml512.common.utils.GlideUtils
import unnamed.AppUtils
import unnamed.ConfirmDialog
import unnamed.DateUtils
import unnamed.UserSession
import unnamed.NumberFormatUtil

class MineTripListAdapter(
    private val context: Context,
    private var dataList: List<TripInfo>,
    private var isShowDelete: Boolean
) : RecyclerView.Adapter<MineTripListAdapter.ViewHolder>() {

    /**
     * Read only when an event fires, so it can be set after the adapter is attached.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MineTripListAdapter.ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MineTripListAdapter.ViewHolder {
        val binding =
            ItemMineTripBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        var vb: ItemMineTripBinding;
        var currentUserId: String = UserSession.getUserId();

        constructor(binding: ItemMineTripBinding) : super(binding.root) {
            vb = binding;
            // Attached once per holder; the position is read at tap time, so it follows recycling.
            super.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                if (onItemClickListener != null) {
                    onItemClickListener?.onClick(bindingAdapterPosition)
                }
            })
        }

        fun bindData(info: TripInfo?) {
            info?.let {
                // User fields are written only when tripUserVo is non-null; otherwise the avatar,
                // name, sex icon and sign keep what a prior bind set.
                info.tripUserVo?.let {
                    GlideUtils.loadUrlWithLargeRadius(vb.ivUserAvatar, it.userAvatar)
                    vb.tvUserName.setText(it.userName)

                    // Made visible first, so a holder that was hidden for sex 0 shows again when
                    // it is reused. A value other than 0, 1 or 2 leaves the icon visible with
                    // whatever image it last had.
                    vb.ivUserSex.visibility = View.VISIBLE;
                    when (it.userSex) {
                        0 -> {
                            vb.ivUserSex.visibility = View.GONE;
                        }
                        1 -> {
                            vb.ivUserSex.setImageResource(com.ml512.common.ui.R.drawable.icon_sex_male)
                        }
                        2 -> {
                            vb.ivUserSex.setImageResource(com.ml512.common.ui.R.drawable.icon_sex_female)
                        }
                    }
                    vb.tvUserSign.setText(it.userSign)

                }

                vb.tvCommentNum.setText(NumberFormatUtil.formatCount(info.commentNum));

                // Both views are reset before the when, so every status starts from the same
                // defaults on a recycled holder.
                vb.tvStatusTag.visibility = View.VISIBLE;
                vb.tvRecruit.visibility = View.GONE;
                // Status 1 and unknown values hide the tag, 2 shows the recruit button, and 3 and
                // 4 show a gray tag with their own text.
                when (info.status) {
                    1 -> {
                        vb.tvStatusTag.visibility = View.GONE;
                    }
                    2 -> {
                        vb.tvStatusTag.visibility = View.GONE;
                        // tvRecruit is shown in its selected state, with a handler that asks for
                        // confirmation before cancelling.
                        vb.tvRecruit.isSelected = true;
                        vb.tvRecruit.visibility = View.VISIBLE;
                        vb.tvStatusTag.setText("招募中");
                        vb.tvStatusTag.setBackgroundResource(com.ml512.common.ui.R.drawable.icon_trip_tag_yellow_bg)
                        // The handler is replaced on each bind and builds a fresh dialog per tap;
                        // only confirm reaches the listener.
                        vb.tvRecruit.setOnClickListener {
                            val cancelTripDialog = ConfirmDialog(context);
                            cancelTripDialog.setTitle("");
                            cancelTripDialog.setContent(context.getString(R.string.text_is_cancel_trip));
                            cancelTripDialog.setButtonText(
                                context.getString(R.string.text_wait_longer),
                                context.getString(R.string.text_confirm_cancle)
                            );
                            cancelTripDialog.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
                                override fun onCancel() {

                                }

                                override fun onConfirm() {
                                    // The position is read when confirm is pressed, not when the
                                    // dialog opened.
                                    onItemClickListener?.onCancel(bindingAdapterPosition);
                                }

                            })
                            // With cancelable off, back and outside taps do not dismiss the
                            // dialog, so the user has to press one of the two buttons.
                            cancelTripDialog.setCancelable(false)
                            cancelTripDialog.show();
                        }
                    }
                    3 -> {
                        vb.tvStatusTag.visibility = View.VISIBLE;
                        vb.tvStatusTag.setText("已取消");
                        vb.tvStatusTag.setBackgroundResource(com.ml512.common.ui.R.drawable.icon_trip_tag_gray_bg)
                    }
                    4 -> {
                        vb.tvStatusTag.visibility = View.VISIBLE;
                        vb.tvStatusTag.setText("已完成");
                        vb.tvStatusTag.setBackgroundResource(com.ml512.common.ui.R.drawable.icon_trip_tag_gray_bg)
                    }
                    else -> {
                        vb.tvStatusTag.visibility = View.GONE;
                    }
                }

                // orderTimeTS goes to DateUtils unchanged, while meetTimeTS below is scaled by
                // 1000, so the two fields are handled in different units.
                vb.tvOrderTime.setText(DateUtils.formatDate(info.orderTimeTS, "yyyy-MM-dd HH:mm:ss"))

                vb.tvGoCity.setText(info.goCity);
                vb.tvTargetCity.setText(info.targetCity);
                vb.tvMeetCity.setText(info.meetCity);
                vb.tvTripName.setText(info.tripName);

                // The value is multiplied before formatting, e.g. 60 becomes 60000.
                vb.tvMeetTime.setText(AppUtils.formatMeetTime(info.meetTimeTS * 1000));

                // toString makes setText take the value as text; a bare Int would be read as a
                // string resource id.
                vb.tvTripNum.setText(info.tripNum.toString())

                // A null or empty list hides both picture views, so bindPictures only ever
                // receives at least one URL.
                if (info.tripPics != null && info.tripPics!!.isNotEmpty()) {
                    bindPictures(vb, info.tripPics!!);

                } else {
                    vb.ivSingleImage.visibility = View.GONE;
                    vb.rvPictures.visibility = View.GONE;
                }

                // The safe call means a null tripUserVo also takes the uncertified branch; only
                // userCert exactly 1 gets the certified label, fill and shadow color.
                if (info.tripUserVo?.userCert == 1) {
                    vb.tvCertified.setText("已认证");
                    vb.tvCertified.setSolidColor(Color.parseColor("#F4C716"))
                    vb.cardShadow.setStartShadowColor(Color.parseColor("#F48F5C"))
                } else {
                    vb.tvCertified.setText("未认证");
                    vb.tvCertified.setSolidColor(Color.parseColor("#C7C7C7"))
                    vb.cardShadow.setStartShadowColor(Color.parseColor("#544D4D4D"))
                }


            }
        }
    }

    /**
     * One picture goes to ivSingleImage; two or more fill a three-column grid, e.g. five pictures
     * make rows of three and two.
     */
    fun bindPictures(vb: ItemMineTripBinding, albums: List<String>) {
        if (albums.size == 1) {
            GlideUtils.loadUrlWithDefaultRadius(vb.ivSingleImage, albums[0])
            vb.rvPictures.visibility = View.GONE;
            vb.ivSingleImage.visibility = View.VISIBLE;
            // The tap opens the viewer from ivSingleImage with just this one URL.
            vb.ivSingleImage.setOnClickListener {
                OpenImage.with(context).setClickImageView(vb.ivSingleImage)
                    .setSrcImageViewScaleType(
                        ImageView.ScaleType.CENTER_CROP, true
                    ).setImageUrl(albums[0], MediaType.IMAGE).show()
            }
        } else {
            // A GridLayoutManager is a LinearLayoutManager subtype. A new manager and adapter are
            // built on every bind, replacing whatever the recycled holder's grid held.
            val layoutManager: LinearLayoutManager =
                GridLayoutManager(context, 3)
            layoutManager.setSmoothScrollbarEnabled(true)
            vb.rvPictures.setHasFixedSize(true)
            // With nested scrolling off, the grid does not scroll on its own inside the outer
            // list.
            vb.rvPictures.setNestedScrollingEnabled(false)
            vb.rvPictures.setLayoutManager(layoutManager)
            val adapter = TripPictureListAdapter(context, albums)
            vb.rvPictures.setAdapter(adapter)
            vb.rvPictures.visibility = View.VISIBLE;
            vb.ivSingleImage.visibility = View.GONE;
            // The viewer gets the whole album and starts at the tapped index; the lambda returns
            // the image view id from TripPictureListAdapter for every item.
            adapter.setOnItemClickListener(object : TripPictureListAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    OpenImage.with(context)
                        .setClickRecyclerView(vb.rvPictures) { url: OpenImageUrl, index: Int ->
                            adapter.getItemImageViewId()
                        }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setImageUrlList(albums, MediaType.IMAGE)
                        .setClickPosition(position).show()
                }

            })
        }

    }

    /**
     * onCancel comes only from a confirmed dialog on a status-2 row, and onClick comes from any
     * row tap.
     */
    interface OnItemClickListener {
        fun onCancel(position: Int)

        fun onDelete(position: Int)

        fun onClick(position: Int)
    }
}
