/*
 * Binds one row per shop: logo, name, a five-star rating with its percent text, up to three
 * outlined labels in a flexbox, and a nested list of the shop's goods. Each holder owns its nested
 * RecyclerView and gets a fresh SimpleGoodsListAdapter on every bind, so a goods click always
 * reports the shop bound at that moment. Row clicks go to onClickShop and goods clicks to
 * onClickGoods, through the one listener, which is read at click time and may be set at any point.
 * The owner changes dataList itself and then notifies this adapter.
 */
package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.data.resp.SimpleGoods
import com.weldedex.drive.databinding.ItemShopBinding
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils

/**
 * 分类下的商家列表：logo、名称、标签、好评率，以及商家的部分商品。dataList 由调用方持有并刷新。
 */
class ShopListAdapter(private val context: Context, private val dataList: List<ServiceShopInfo>) :
    RecyclerView.Adapter<ShopListAdapter.ViewHolder>() {

    /**
     * Until a listener is set, clicks on rows and goods are dropped.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * 点击商家
         */
        fun onClickShop(shopInfo: ServiceShopInfo)

        /**
         * 点击商家下的商品
         */
        fun onClickGoods(shopInfo: ServiceShopInfo, goods: SimpleGoods)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemShopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    /**
     * 标签：单行描边小字
     */
    private fun createLabelView(label: String): TextView {
        // Builds a new TextView for each label on every bind; its FlexboxLayout params mean it
        // belongs in the flexbox only.
        val view = TextView(context)
        view.gravity = Gravity.CENTER
        view.text = label
        // The dimension is already in pixels, so the size is set in PX units to avoid scaling it a
        // second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_9))
        view.setLines(1)
        view.setTextColor(context.resources.getColor(R.color.color_F48F5C))
        view.setBackgroundResource(R.drawable.shape_stroke_round_yellow_bg_2)
        val vertical = context.resources.getDimensionPixelOffset(R.dimen.px_4)
        val horizontal = context.resources.getDimensionPixelOffset(R.dimen.dp_5)
        ViewCompat.setPaddingRelative(view, horizontal, vertical, horizontal, vertical)
        val param = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        // setMargins takes left, top, right, bottom: px_12 above each label and px_20 after it,
        // which spaces labels that wrap onto new lines.
        param.setMargins(0, context.resources.getDimensionPixelOffset(R.dimen.px_12), context.resources.getDimensionPixelOffset(R.dimen.px_20), 0)
        view.layoutParams = param
        return view
    }

    inner class ViewHolder(var vb: ItemShopBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            // Each holder's nested list gets its own LinearLayoutManager, because a RecyclerView
            // cannot share a layout manager with another.
            vb.rvGoods.layoutManager = LinearLayoutManager(context)
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the row is being removed or awaits
                // layout, and indexing dataList with it would throw.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onClickShop(dataList[position])
                }
            }
        }

        fun bindData(shopInfo: ServiceShopInfo) {
            val radius = context.resources.getDimensionPixelOffset(R.dimen.px_12)
            GlideUtils.loadUrlWithRadius(vb.ivLogo, shopInfo.shop_logo, R.drawable.shape_radius_6_bg, radius)
            vb.tvShopName.text = shopInfo.shop_name

            val dto = shopInfo.shop_and_goods_dto
            // 好评率为百分数，五颗星按比例显示
            val praiseRate = shopInfo.shop_praise_rate
            // The percent is divided by 20 to give stars out of five: 100 gives 5 and 60 gives 3.
            vb.ratingbar.rating = (praiseRate / 20).toFloat()
            vb.tvRating.text = "好评率${praiseRate}%"

            // 复用的条目先清掉旧标签，最多显示三个
            vb.flexbox.removeAllViews()
            // Blank labels are dropped before take(3), so three real labels still show when blanks
            // come first; a null dto adds none.
            dto?.classi_fication?.filter { it.isNotBlank() }?.take(3)?.forEach {
                vb.flexbox.addView(createLabelView(it))
            }
            vb.flexbox.visibility = if (vb.flexbox.childCount > 0) View.VISIBLE else View.GONE

            // A null dto or page falls back to an empty list, which hides the goods list below.
            val goodsList = dto?.web_page?.data ?: emptyList()
            val goodsAdapter = SimpleGoodsListAdapter(context, goodsList)
            goodsAdapter.setOnItemClickListener(object : SimpleGoodsListAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    // The position from the goods adapter indexes the same goodsList it was given,
                    // and shopInfo is the one captured in this bind.
                    onItemClickListener?.onClickGoods(shopInfo, goodsList[position])
                }
            })
            vb.rvGoods.adapter = goodsAdapter
            vb.rvGoods.visibility = if (goodsList.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
