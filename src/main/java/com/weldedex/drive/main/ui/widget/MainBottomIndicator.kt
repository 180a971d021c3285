/*
 * A bottom tab bar that keeps five tabs and a ViewPager2 in step with each other. When a tab is
 * clicked, the bar checks that tab, moves the pager to the same index without animation and tells
 * the tab listener. When the pager selects a page, the inner callback checks the matching tab and
 * forwards the event to the outside callback. Call setViewPager only after the pager has an
 * adapter with exactly as many pages as there are tabs. Only one inner callback object exists, so
 * switching pagers moves it from the old pager to the new one.
 */
package com.weldedex.drive.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.weldedex.drive.databinding.LayoutMainBottomIndicatorBinding
import unnamed.Logger

/**
 * @PackageName: com.weldedex.drive.main.ui.widget
 * @Description: 自定义主页ViewPager底部的Indicator
 */
class MainBottomIndicator : RelativeLayout, View.OnClickListener {

    /**
     * Stays null until initView inflates the layout, so every use goes through a safe call.
     */
    private var vb: LayoutMainBottomIndicatorBinding? = null
    private var viewPager: ViewPager2? = null

    /**
     * The list index is the page index: message 0, trip 1, square 2, service 3, mine 4. Both
     * onClick and singleChecked depend on this order.
     */
    private val mViews: MutableList<View?> = ArrayList()

    //自定义tab被点击事件监听器
    private var onCustomClickListener: OnCustomClickListener? = null

    //外部设置的OnPageChangeCallback，由内部回调转发
    private var mOnPageChangeCallback: OnPageChangeCallback? = null

    //内部维护唯一的OnPageChangeCallback
    private var mInnerOnPageChangeCallback = object : OnPageChangeCallback() {
        // The scroll events are passed on only when an outside callback has been set.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (mOnPageChangeCallback != null) {
                mOnPageChangeCallback!!.onPageScrollStateChanged(state)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (mOnPageChangeCallback != null) {
                mOnPageChangeCallback!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }

        // The tabs are updated before the outside callback runs, so the listener sees the new tab
        // already checked.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setCurrentItem(position)
            if (mOnPageChangeCallback != null) {
                mOnPageChangeCallback!!.onPageSelected(position)
            }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. Passing null stops tab
     * click reports.
     */
    fun setOnCustomClickListener(onCustomClickListener: OnCustomClickListener?) {
        this.onCustomClickListener = onCustomClickListener
    }

    /**
     * Because the inner callback forwards events, callers set their page listener here instead of
     * registering it on the pager themselves.
     */
    fun setOnPageChangeCallback(onPageChangeCallback: OnPageChangeCallback?) {
        mOnPageChangeCallback = onPageChangeCallback
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * RelativeLayout. Each tab is then given this view as its click listener.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        vb = LayoutMainBottomIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
        mViews.add(vb?.tabMsg)
        mViews.add(vb?.tabTrip)
        mViews.add(vb?.tabSquare)
        mViews.add(vb?.tabService)
        mViews.add(vb?.tabMine)
        for (view in mViews) {
            view?.setOnClickListener(this)
        }
    }

    //这个方法主要用于内部调用，用来同步Indicator和父布局ViewPager的位置
    private fun setCurrentItem(position: Int) {
        //更新单选状态
        singleChecked(position)
        //同步父布局
        if (null != viewPager) {
            // Passing false makes the pager jump straight to the page without smooth scrolling.
            viewPager!!.setCurrentItem(position, false)
        }
    }

    /**
     * Exactly one tab ends up selected. For example, checkedIndex 2 selects only tabSquare. An
     * index outside 0..4 throws from mViews[checkedIndex].
     */
    private fun singleChecked(checkedIndex: Int) {
        for (view in mViews) {
            if (null != view) {
                view.isSelected = view == mViews[checkedIndex]
            }
        }
    }

    /**
     * indexOf returns -1 for a view that is not a tab, and that case is ignored. Tapping tabTrip
     * gives 1, so page 1 is shown and onTabClick(1) is called.
     */
    override fun onClick(v: View) {
        val i = mViews.indexOf(v)
        if (i != -1) {
            setCurrentItem(i)
            onCustomClickListener?.onTabClick(i)
        }
    }

    fun setViewPager(view: ViewPager2) {
        // Returning early for the same pager keeps the inner callback from being registered twice.
        if (this.viewPager === view) {
            return
        }
        if (this.viewPager != null) {
            //移除上一个viewPager的监听器
            this.viewPager!!.unregisterOnPageChangeCallback(mInnerOnPageChangeCallback)
        }
        // These checks run after the old pager's callback has been removed. If one of them throws,
        // the callback is registered on neither pager.
        val adapter = view.adapter ?: run {
            Logger.error(TAG, "PagerAdapter is null！ ")
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        val adapterCount = adapter.itemCount
        // For example, an adapter with 4 pages and 5 tabs throws here.
        if (adapterCount != mViews.size) {
            Logger.error(TAG, "viewPager页数和当前tab数不一致！")
            throw IllegalStateException("ViewPager2 adapter size != ToggleTextViews size")
        }
        this.viewPager = view
        this.viewPager!!.registerOnPageChangeCallback(mInnerOnPageChangeCallback)
        // This sets the tabs to the pager's current page right away, without waiting for a scroll
        // event.
        setCurrentItem(this.viewPager!!.currentItem)
    }

    //消息数量角标更新
    fun updataMessageBadge(num: Int) {
        // For example, num 3 shows "3". Zero or a negative number hides the badge with GONE, so it
        // takes no space.
        if (num > 0) {
            vb?.tabMsgBdage?.visibility = VISIBLE
            vb?.tabMsgBdage?.text = "" + num
        } else {
            vb?.tabMsgBdage?.visibility = GONE
        }
    }


    /**
     * position is the tab index from 0 to 4, reported after the pager has been moved to that page.
     */
    interface OnCustomClickListener {
        fun onTabClick(position: Int)
    }

    companion object {
        private const val TAG = "MainBottomIndicator"
    }
}
