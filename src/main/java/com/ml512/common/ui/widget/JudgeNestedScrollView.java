/*
 * A scroll view that decides by itself, during MOVE, whether to take a gesture from its children,
 * so children that are swiped horizontally keep their touches. The distances are summed path
 * lengths since the last DOWN, not net displacement.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * 对NestedScrollView做进一步封装，在处理和其他的view以及控件的事件冲突的时候，
 * 更容易处理。<br>
 * <br>
 * 
 * 在MOVE事件中累计水平和竖向的滑动距离，只有当竖向距离大于水平距离、
 * 竖向距离达到touchSlop并且needScroll为true时才拦截事件。<br>
 * 
 * 在某些水平滑动的时候，可以setNeedScroll(false)：<br>
 * 当needScroll<-->true : 竖向滑动时拦截事件<br>
 * 当needScroll<-->false: MOVE事件不拦截<br>
 */
public class JudgeNestedScrollView extends NestedScrollView {

	/**
	 * 水平方向累计滑动距离
	 */
	public float totalDx;

	/**
	 * 竖向累计滑动距离
	 */
	public float totalDy;

	/**
	 * 上一次的滑动坐标x位置
	 */
	public float lastX;

	/**
	 * 上一次的滑动坐标y位置
	 */
	public float lastY;

	/**
	 * 是否需要响应竖向的滚动
	 */
	public boolean needScroll = true;

	/**
	 * 触摸事件需要有效滑动的最小的距离
	 */
	public int touchSlop;

	public JudgeNestedScrollView(Context context) {
		this(context, null);
	}

	/**
	 * 是否需要响应竖向的滚动
	 * 
	 * @return needScroll
	 */
	public boolean isNeedScroll() {
		return needScroll;
	}

	/**
	 * 可以按照需求自己调整是否要拦截竖向滑动。
	 * 
	 * @param needScroll
	 *            true: 竖向滑动时拦截MOVE事件<br>
	 *            false: 不拦截MOVE事件<br>
	 */
	public void setNeedScroll(boolean needScroll) {
		this.needScroll = needScroll;
	}

	public JudgeNestedScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public JudgeNestedScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		ViewConfiguration vc = ViewConfiguration.get(context);
		// Scaled for the screen density, so the threshold is the same physical distance on each
		// device.
		this.touchSlop = vc.getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			totalDy = 0;
			totalDx = 0;
			lastX = ev.getX();
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float x = ev.getX();
			float y = ev.getY();
			// Absolute deltas accumulate, so moving back and forth adds up as well.
			totalDx += Math.abs(x - lastX);
			// 再竖直方向滑动了
			totalDy += Math.abs(y - lastY);

			lastX = x;
			lastY = y;

			// 水平滑动距离不小于竖向时不拦截，竖向达到touchSlop时由needScroll决定
			return !(totalDx >= totalDy) && !(totalDy < touchSlop) && needScroll;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			
			break;
		}

		return super.onInterceptTouchEvent(ev);

	}
}
