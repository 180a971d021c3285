/*
 * Shows a goods gallery as a vertical stack of images inside llContent, and makes no requests of
 * its own. setData clears the container and adds one image view for each Gallery entry.
 * createNewImageView rounds the corners according to each image's position, so the stack looks
 * like one rounded card.
 */
package com.weldedex.drive.service.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.ml512.common.ui.R
import com.weldedex.drive.data.resp.Gallery
import com.weldedex.drive.databinding.FragmentGoodsDetailBinding
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.MvpPresenter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.utils.GlideRoundedCornersTransform
import com.ml512.common.utils.GlideUtils

/**
 * 商品详情fg
 * @className: GoodsDetailFragment
 */
class GoodsDetailFragment : RxMvpFragment<FragmentGoodsDetailBinding, BaseView, MvpPresenter<BaseView>>(), BaseView {

    override fun createPresenter(): MvpPresenter<BaseView>? {
        // An empty anonymous BasePresenter meets the base class's need for a presenter.
        return object : BasePresenter<BaseView>() {}
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * Corners depend on position: a single image (index 0, endIndex 0) is rounded all around, the
     * first of several is rounded at the top, the last of several at the bottom, and the middle
     * ones have no rounding. With three images (endIndex 2), index 0 gets TOP, 1 is plain and 2
     * gets BOTTOM.
     */
    fun createNewImageView(url: String, index: Int, endIndex: Int): ImageView? {
        val imageview = ImageView(context)
        // The corner radius in pixels, taken from the px_16 dimension.
        val rad = context.resources.getDimensionPixelOffset(R.dimen.px_16)
        if (index == 0 && endIndex == 0){
            GlideUtils.loadUrlWithCornerType(
                imageview,
                url,
                R.drawable.shape_radius_6_bg,
                rad,
                GlideRoundedCornersTransform.CornerType.ALL
            )
        } else if (index != 0 && index == endIndex) {
            GlideUtils.loadUrlWithCornerType(
                imageview,
                url,
                R.drawable.shape_radius_6_bg,
                rad,
                GlideRoundedCornersTransform.CornerType.BOTTOM
            )
        } else if (index == 0 && endIndex > 0) {
            GlideUtils.loadUrlWithCornerType(
                imageview,
                url,
                R.drawable.shape_radius_6_bg,
                rad,
                GlideRoundedCornersTransform.CornerType.TOP
            )
        } else {
            GlideUtils.loadUrl(imageview, url)
        }
        // The view fills the width and its height follows the image; LinearLayout params are used
        // because the view is added to llContent.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageview.layoutParams = lp
        return imageview
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGoodsDetailBinding {
        return FragmentGoodsDetailBinding.inflate(inflater, container, false)
    }
    fun setData(list: List<Gallery>) {
        // An empty list hides the container. Otherwise the old images are removed first, so
        // repeated calls replace the images instead of piling them up.
        if (list.isEmpty()) {
            vb?.llContent?.visibility = View.GONE
        } else {
            vb?.llContent?.removeAllViews()
            vb?.llContent?.visibility = View.VISIBLE
            for (i in 0 until list.size) {
                // Passing list.size - 1 as endIndex lets the last image match the BOTTOM case.
                vb?.llContent?.addView(createNewImageView(list[i].original, i, list.size - 1))
            }
        }
    }
}
