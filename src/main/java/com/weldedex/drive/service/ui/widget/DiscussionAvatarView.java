/*
 * Lays out a horizontal row of avatar views that overlap or spread apart, optionally with a
 * placeholder image at one end. init reads the styled attributes and adds the placeholder.
 * addAvatarWithListener inserts a new avatar at the newest end, and once the row has reached
 * maxCount it drops the child at the oldest end, either at once or after a one-second slide and
 * fade. During that animation the shared offset field shifts every child left in onLayout.
 * onMeasure and onLayout choose the same step ratio from the child count, and setAvatars and
 * setMaxCount rebuild or trim the row directly.
 */
package com.weldedex.drive.service.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ml512.common.ui.R;
import com.ml512.common.utils.GlideUtils;

import java.util.ArrayList;

public class DiscussionAvatarView extends ViewGroup {
    //头像半径
    public int avatarRadius;
    //头像重叠比例,值越大，重叠的面积越小
    public float overlapRatio;
    //头像呈伸开式显示时的比例
    public float expandedRatio;
    //最大显示头像个数
    public int maxCount;
    //子视图个数少于此值时，按伸开比例显示
    public int spreadThreshold;
    //是否显示边框
    public boolean showBorder;
    //属性从开始显示和末尾显示
    public boolean fromStart;
    /**
     * -1 means no placeholder. When one is set, init appends it as a child and addAvatar inserts
     * each new avatar next to it, so the placeholder stays at the end that is never dropped.
     */
    public int placeholderResId;
    //边框色值
    public int borderColor;
    //控制显示效果是否使用动画
    public boolean animated;
    /**
     * Created once in init and reused for every avatar and for the placeholder.
     */
    public LayoutInflater inflater;
    //动画过程中的布局偏移量
    public int offset;

    /**
     * Kept so that the next added avatar can cancel a drop animation that is still running; stays
     * null until the first animated drop.
     */
    public ValueAnimator animator;

    public Context context;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs from the constructor chain, so a configured placeholder is the first and only
     * child before any avatar is added.
     */
    public DiscussionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Replaced by addAvatarWithListener after the old animator is cancelled, so the cancelled
     * animation's end callback still reaches the previous listener.
     */
    public AnimationCallback listener;

    /**
     * Passes no callback, so once any running animation is cancelled the listener field becomes
     * null and later animation events go unreported.
     */
    public void addAvatar(String url) {
        addAvatarWithListener(url, null);
    }

    //添加头像
    public void addAvatarWithListener(String url, AnimationCallback listener) {
        // A limit of zero or less turns adding off entirely, including the zero that setAvatars
        // leaves after an empty list; null or empty URLs are ignored as well.
        if (maxCount <= 0) return;

        if (TextUtils.isEmpty(url)) return;

        int childCount;
        if (animator != null) {
            animator.cancel();
        }
        this.listener = listener;

        // Counted before the new view goes in, and the count includes the placeholder. With
        // maxCount 6 and six children present, the insert makes seven and one is removed, so the
        // row settles at six children.
        childCount = getChildCount();

        final ImageView avatar = (ImageView) inflater.inflate(R.layout.item_discussion_avatar, this, false);

        int borderWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.px_4);

        // With borders off this writes white into the shared borderColor field, so the field stays
        // white for every later call as well.
        if (!showBorder) {
            borderColor = Color.WHITE;
            borderWidth = 0;
        }

        GlideUtils.loadAvatar(avatar, url, borderWidth, borderColor);
        // New avatars go to the end opposite the one that is dropped. With fromStart they are
        // appended, before a trailing placeholder, and index 0 is removed; otherwise they go to
        // the front, after a leading placeholder, and the last index is removed.
        if (fromStart) {
            if (placeholderResId != -1 && getChildCount() > 0) {
                addView(avatar, getChildCount() - 1);//插入到最后一个占位图前
            } else {
                addView(avatar);
            }
        } else {
            if (placeholderResId != -1 && getChildCount() > 0) {
                addView(avatar, 1);
            } else {
                addView(avatar, 0);
            }
        }

        // Uses the count from before the insert. The branch without animation drops the oldest
        // child immediately and zeroes offset so layout starts at x = 0.
        if (childCount >= maxCount) {
            if (animated) {
                // Read again after the insert so the ratio matches the one onLayout uses for the
                // enlarged row.
                childCount = getChildCount();

                // Mirrors the layout rule.
                final float ratio = childCount < spreadThreshold ? expandedRatio : overlapRatio;

                // The child about to be dropped is the first one onLayout walks: index 0 with
                // fromStart, the last index otherwise. Shifting the whole row left by one step
                // therefore slides this child out and pulls the rest into place.
                final View child = fromStart ? getChildAt(0) : getChildAt(childCount - 1);

                // The end value is one layout step; a 50 px avatar with overlap ratio 0.5 gives an
                // offset running from 0 to 25.
                animator = ValueAnimator.ofInt(0, (int) (child.getMeasuredWidth() * ratio));
                animator.setDuration(1000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        offset = (Integer) animation.getAnimatedValue();
                        // Fraction of the duration elapsed, used to fade the new avatar in and the
                        // dropped one out while requestLayout reapplies the offset.
                        float progress = (float) animation.getCurrentPlayTime() / animation.getDuration();
                        avatar.setAlpha(progress);
                        child.setAlpha((float) 1.0 - progress);
                        requestLayout();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Also runs when a later add cancels the animator, which happens before
                        // that call counts its children, so the pending removal is done before the
                        // new count is taken. Every alpha is reset so no view is left partly
                        // faded.
                        offset = 0;
                        // Read at end time so the index addresses the current last child.
                        final int childCount = getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            getChildAt(i).setAlpha(1.0f);
                        }
                        if (fromStart) {
                            removeViewAt(0);
                        } else {
                            removeViewAt(childCount - 1);
                        }
                        if (DiscussionAvatarView.this.listener != null) {
                            DiscussionAvatarView.this.listener.onAnimationEnd();
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (DiscussionAvatarView.this.listener != null) {
                            DiscussionAvatarView.this.listener.onAnimationStart2();
                        }
                    }
                });
                animator.start();
            } else {
                offset = 0;
                if (fromStart) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }
    }


    /**
     * Appended at the end; addAvatarWithListener relies on the placeholder being the last child
     * with fromStart and the first child otherwise.
     */
    public void addPlaceholder() {
        // Does nothing unless a placeholder resource is configured; the border handling matches
        // addAvatarWithListener, including the overwrite of borderColor.
        if (placeholderResId != -1) {
            ImageView avatar = (ImageView) inflater.inflate(R.layout.item_discussion_avatar, this, false);

            int borderWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.px_4);

            if (!showBorder) {
                borderColor = Color.WHITE;
                borderWidth = 0;
            }

            GlideUtils.loadAvatarResource(avatar, placeholderResId, borderWidth, borderColor);

            addView(avatar);
        }
    }


    /**
     * Rebuilds the row from the list. Every child, placeholder included, is removed, and maxCount
     * becomes the list size, so later adds drop one child per insert. An empty list sets maxCount
     * to 0, which disables addAvatarWithListener.
     */
    public void setAvatars(ArrayList<String> urlList) {
        if (urlList == null) return;
        removeAllViews();
        final int size = urlList.size();
        maxCount = size;
        for (int i = 0; i < maxCount; i++) {
            final ImageView avatar = (ImageView) inflater.inflate(R.layout.item_discussion_avatar, this, false);

            int borderWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.px_4);
            if (!showBorder) {
                borderColor = Color.WHITE;
                borderWidth = 0;
            }
            if (fromStart) {// 按顺序显示
                // When a placeholder resource is configured, every child shows that resource
                // instead of its URL.
                if (placeholderResId != -1) {
                    GlideUtils.loadAvatarResource(avatar, placeholderResId, borderWidth, borderColor);
                } else {
                    GlideUtils.loadAvatar(avatar, urlList.get(i), borderWidth, borderColor);
                }
            } else {//按相反顺序显示
                if (placeholderResId != -1) {
                    GlideUtils.loadAvatarResource(avatar, placeholderResId, borderWidth, borderColor);
                } else {
                    // Child i takes entry size-i-1 and onLayout walks from the last child, so
                    // entry 0 still ends up leftmost; with three URLs the last child holds entry 0
                    // and is laid out first.
                    GlideUtils.loadAvatar(avatar, urlList.get(size - i - 1), borderWidth, borderColor);
                }
            }
            addView(avatar);
        }
    }


    /**
     * Each attribute falls back to its default when absent: radius 25 px, overlap 0.5, spread 1.2,
     * limit 6, spread threshold 6, fromStart, animation and border on, a red border, and no
     * placeholder.
     */
    public final void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DiscussionAvatarView);
        if (ta != null) {
            avatarRadius = ta.getDimensionPixelOffset(8, 25);
            overlapRatio = ta.getFloat(9, 0.5f);
            expandedRatio = ta.getFloat(1, 1.2f);
            maxCount = ta.getInteger(7, 6);
            spreadThreshold = ta.getInteger(0, 6);
            fromStart = ta.getBoolean(3, true);
            animated = ta.getBoolean(4, true);
            showBorder = ta.getBoolean(5, true);
            borderColor = ta.getColor(2, Color.RED);
            placeholderResId = ta.getResourceId(6, -1);
            ta.recycle();
        }

        // Called last so the placeholder uses the attribute values just read.
        addPlaceholder();
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        // Children are placed from -offset so the drop animation can slide the row left. The first
        // child takes its full width, and each later one starts childWidth*ratio after the
        // previous start. 50 px children at ratio 0.5 occupy 0–50, 25–75 and 50–100; at ratio 1.2
        // they sit at 0–50 and 60–110 with a 10 px gap.
        int currLeft = -offset;
        int currRight = -offset;

        // Fewer than spreadThreshold children use expandedRatio, otherwise overlapRatio. The count
        // includes the placeholder and, during a drop animation, the child being removed.
        final float ratio = childCount < spreadThreshold ? expandedRatio : overlapRatio;
        for (int i = 0; i < childCount; i++) {
            // Without fromStart the walk starts at the last child, matching the ends where avatars
            // are inserted and removed.
            final View child = fromStart ? getChildAt(i) : getChildAt(childCount - i - 1);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();
            if (i == 0) {
                currRight = currRight + childWidth;
            } else {
                currRight = (int) (currRight + (childWidth * ratio));
            }
            child.layout(currLeft, 0, currRight, childHeight);
            currLeft = (int) (currLeft + (childWidth * ratio));
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size that super.onMeasure sets is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        int tempWidth = 0;
        int tempHeight = 0;
        final int childCount = getChildCount();

        final float ratio = childCount < spreadThreshold ? expandedRatio : overlapRatio;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // Every child is forced to a square with side 2*avatarRadius, whatever its inflated
            // layout says, so all measured widths are equal.
            layoutParams.width = avatarRadius * 2;
            layoutParams.height = avatarRadius * 2;
            child.setLayoutParams(layoutParams);

            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            // Only the first maxCount children add to the width, so the extra child present during
            // a drop animation does not widen the view. With radius 25 and the default limit, four
            // children give 50 + 3*60 = 230 px and six give 50 + 5*25 = 175 px.
            if (i < maxCount) {
                if (i == 0) {
                    tempWidth = tempWidth + childWidth;
                } else {
                    tempWidth = (int) (tempWidth + (childWidth * ratio));
                }
            }
            tempHeight = Math.max(tempHeight, childHeight);
        }
        // Only EXACTLY specs override the computed size; AT_MOST and UNSPECIFIED both report the
        // content size as computed.
        tempWidth = widthMode == MeasureSpec.EXACTLY ? width : tempWidth;
        tempHeight = heightMode == MeasureSpec.EXACTLY ? height : tempHeight;

        setMeasuredDimension(tempWidth, tempHeight);

    }

    /**
     * Trims at once from the oldest end down to the new limit; raising the limit adds nothing. The
     * placeholder counts toward the limit but goes last, because it sits at the end that is
     * trimmed last.
     */
    public void setMaxCount(int count) {
        this.maxCount = count;
        final int childCount = getChildCount();
        if (childCount > maxCount) {
            // The number to remove is fixed before the loop, and the last index is read again on
            // each pass.
            for (int i = 0; i < childCount - maxCount; i++) {
                if (fromStart) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }
    }

    /**
     * onAnimationStart2 fires when a drop animation starts, and onAnimationEnd fires after its
     * child has been removed, including when a newer add cancels the animation.
     */
    public interface AnimationCallback {
        void onAnimationStart2();

        void onAnimationEnd();
    }

}
