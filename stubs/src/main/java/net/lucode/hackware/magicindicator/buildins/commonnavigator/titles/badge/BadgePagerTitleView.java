// Stand-in for MagicIndicator's BadgePagerTitleView (not served by a registry): wraps an inner
// title view and may show a badge view over it, placed by xBadgeRule/yBadgeRule against the inner
// title's content; with autoCancelBadge the badge is removed once the title is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
        setClipChildren(false);
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return innerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (this.innerPagerTitleView instanceof View) removeView((View) this.innerPagerTitleView);
        this.innerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getBadgeView() {
        return badgeView;
    }

    public void setBadgeView(View badgeView) {
        if (this.badgeView == badgeView) return;
        if (this.badgeView != null) removeView(this.badgeView);
        this.badgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public BadgeRule getXBadgeRule() {
        return xBadgeRule;
    }

    public void setXBadgeRule(BadgeRule xBadgeRule) {
        this.xBadgeRule = xBadgeRule;
        requestLayout();
    }

    public BadgeRule getYBadgeRule() {
        return yBadgeRule;
    }

    public void setYBadgeRule(BadgeRule yBadgeRule) {
        this.yBadgeRule = yBadgeRule;
        requestLayout();
    }

    public boolean isAutoCancelBadge() {
        return autoCancelBadge;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || !(innerPagerTitleView instanceof View)) return;
        View inner = (View) innerPagerTitleView;
        // Content bounds relative to this view.
        int cLeft = inner.getLeft(), cTop = inner.getTop(), cRight = inner.getRight(), cBottom = inner.getBottom();
        if (inner instanceof IMeasurablePagerTitleView) {
            IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) inner;
            cLeft = m.getContentLeft();
            cTop = m.getContentTop();
            cRight = m.getContentRight();
            cBottom = m.getContentBottom();
        }
        if (xBadgeRule != null) {
            // Any x anchor other than CONTENT_LEFT counts as the content's right edge. Likewise,
            // any y anchor other than CONTENT_BOTTOM counts as its top edge. MagicIndicator has
            // more anchors than the four here and reads the edge or centre that each anchor names,
            // so a rule given a y anchor on the x axis lands elsewhere there.
            int x = (xBadgeRule.getAnchor() == BadgeAnchor.CONTENT_LEFT ? cLeft : cRight) + xBadgeRule.getOffset();
            badgeView.offsetLeftAndRight(x - badgeView.getLeft());
        }
        if (yBadgeRule != null) {
            int y = (yBadgeRule.getAnchor() == BadgeAnchor.CONTENT_BOTTOM ? cBottom : cTop) + yBadgeRule.getOffset();
            badgeView.offsetTopAndBottom(y - badgeView.getTop());
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) innerPagerTitleView.onSelected(index, totalCount);
        if (autoCancelBadge) setBadgeView(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) innerPagerTitleView.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public int getContentLeft() {
        return getLeft() + (innerPagerTitleView instanceof IMeasurablePagerTitleView ? ((IMeasurablePagerTitleView) innerPagerTitleView).getContentLeft() : 0);
    }

    @Override
    public int getContentTop() {
        return getTop() + (innerPagerTitleView instanceof IMeasurablePagerTitleView ? ((IMeasurablePagerTitleView) innerPagerTitleView).getContentTop() : 0);
    }

    @Override
    public int getContentRight() {
        return getLeft() + (innerPagerTitleView instanceof IMeasurablePagerTitleView ? ((IMeasurablePagerTitleView) innerPagerTitleView).getContentRight() : getWidth());
    }

    @Override
    public int getContentBottom() {
        return getTop() + (innerPagerTitleView instanceof IMeasurablePagerTitleView ? ((IMeasurablePagerTitleView) innerPagerTitleView).getContentBottom() : getHeight());
    }
}
