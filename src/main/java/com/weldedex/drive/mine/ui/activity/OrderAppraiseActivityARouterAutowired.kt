/*
 * Fills the four String route fields of OrderAppraiseActivity (sn, skuId, goods_image and
 * goods_name) from the launch intent's extras bundle. Each assignment follows the same pattern.
 * With no bundle, the field keeps its value. With a bundle, getString uses the current value as
 * the default when the key is missing, and also when the key holds a non-String value. The
 * activity's initView closes the screen when sn or skuId is still empty after this.
 */
package com.weldedex.drive.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the @Autowired fields of [OrderAppraiseActivity].
 */
class `OrderAppraiseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val mActivity: com.weldedex.drive.mine.ui.activity.OrderAppraiseActivity =
            target as com.weldedex.drive.mine.ui.activity.OrderAppraiseActivity
        // getExtras() is checked for null on every field, because a route started without extras
        // has no bundle to read from.
        mActivity.sn =
            if (null == mActivity.getIntent()
                    .getExtras()
            ) mActivity.sn else mActivity.getIntent().getExtras()!!
                .getString("sn", mActivity.sn)

        // An empty skuId here makes OrderAppraiseActivity finish in initView.
        mActivity.skuId =
            if (null == mActivity.getIntent()
                    .getExtras()
            ) mActivity.skuId else mActivity.getIntent().getExtras()!!
                .getString("skuId", mActivity.skuId)
        // goods_image and goods_name only affect display; an absent value leaves them empty, and
        // the screen stays open.
        mActivity.goods_image =
            if (null == mActivity.getIntent()
                    .getExtras()
            ) mActivity.goods_image else mActivity.getIntent().getExtras()!!
                .getString("goods_image", mActivity.goods_image)
        mActivity.goods_name =
            if (null == mActivity.getIntent()
                    .getExtras()
            ) mActivity.goods_name else mActivity.getIntent().getExtras()!!
                .getString("goods_name", mActivity.goods_name)
    }
}
