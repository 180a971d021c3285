/*
 * Builds a dropdown filter bar: a row of tabs on top and, below it, a frame that stacks the page
 * content, a click-to-close mask and a popup container. The constructor reads styled attributes
 * and creates the two outer containers. setMenuData must then be called once, before any tab is
 * clicked, to add the tabs, content, mask and popups, because dispatchTabClick and closeMenu use
 * maskView and popupContainer. Tab clicks go through dispatchTabClick, which shows one popup and
 * restyles the tabs, and closeMenu hides everything again. selectedIndex is the state shared
 * between them, and it counts children of tabContainer, where tab layouts and divider columns
 * alternate.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ml512.common.ui.R;

import java.util.List;

/**
 * 顶部下拉菜单控件，由【顶部选项栏】和【弹出栏】和【弹出背景栏】组合
 * 1、选项栏格式为[文字] [箭头]
 * 2、弹出栏的高度不固定
 * 3、弹出栏添加View时要按照Tab顺序添加
 */
public class DropDownMenu extends LinearLayout {
    //tabMenuView里面选中的tab位置，-1表示未选中
    public int selectedIndex = -1;

    //分割线颜色
    public int dividerColor = 0xFFCCCCCC;
    //tab选中颜色
    public int selectedTextColor = 0xFF890C85;
    //tab未选中颜色
    public int unselectedTextColor = 0xFF111111;

    /**
     * Drawable resource ids for the arrow of the selected and unselected tabs. They stay 0 when
     * the attributes are absent.
     */
    public int selectedIconRes;
    public int unselectedIconRes;

    /**
     * underlineColor paints the 1dp bottom line of unselected tabs and the bottom segment of each
     * divider column, so the line looks continuous. underlineIndicatorColor replaces it under the
     * selected tab.
     */
    public int underlineColor;
    public int underlineIndicatorColor;

    //遮罩颜色
    public int maskColor = 0x88888888;
    //tab字体大小
    public int tabTextSize = 14;
    //tab菜单高度
    public int menuHeight = 54;
    //顶部tab栏
    public LinearLayout tabContainer;
    //内容区域：页面内容、遮罩和弹出栏
    public FrameLayout contentContainer;
    //遮罩view
    public View maskView;
    //弹出视图
    public FrameLayout popupContainer;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical, so the tab bar sits above the content frame.
        setOrientation(VERTICAL);
        underlineColor = 0xFFCCCCCC;
        underlineIndicatorColor = 0xFF30A8FF;

        //获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);

        underlineColor = a.getColor(R.styleable.DropDownMenu_ddunderlineColor, underlineColor);
        underlineIndicatorColor = a.getColor(R.styleable.DropDownMenu_ddunderlineIndicatorColor, underlineIndicatorColor);
        dividerColor = a.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);
        selectedTextColor = a.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, selectedTextColor);
        unselectedTextColor = a.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, unselectedTextColor);
        // Applied only to the tab bar's background below.
        int menuBackgroundColor = a.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, 0xffffffff);
        maskColor = a.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
        // When the attributes are missing, the defaults 14 and 54 pass through as raw pixels,
        // because getDimensionPixelSize returns its default unconverted. The text size is later
        // applied with COMPLEX_UNIT_PX to match.
        tabTextSize = a.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, tabTextSize);
        menuHeight = a.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuHeight, menuHeight);

        selectedIconRes = a.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, selectedIconRes);
        unselectedIconRes = a.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, unselectedIconRes);

        a.recycle();
        //初始化tabMenuView并添加到控件中
        tabContainer = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, menuHeight);
        tabContainer.setOrientation(HORIZONTAL);
        tabContainer.setBackgroundColor(menuBackgroundColor);
        tabContainer.setLayoutParams(params);
        // The indices fix the order: tab bar at 0, content frame at 1.
        addView(tabContainer, 0);

        //初始化内容区域并添加到控件中
        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(contentContainer, 1);

    }

    /**
     * 初始化DropDownMenu的内容
     *
     * @param tabTexts    tab文字
     * @param popupViews  与tab一一对应的弹出视图
     * @param contentView 页面内容视图
     * @param padding     tab间分割线的上下边距(dp)
     */
    public void setMenuData(@NonNull List<String> tabTexts, @NonNull List<View> popupViews, @NonNull View contentView, float padding) {
        // Each tab owns the popup at the same position, so the two lists must be the same length.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        //添加tab选项
        for (int i = 0; i < tabTexts.size(); i++) {
            // Tabs are appended to whatever tabContainer already holds, so a second call to
            // setMenuData adds a second set.
            addTab(tabTexts, i, padding);
        }
        //添加页面内容视图
        contentContainer.addView(contentView, 0);

        //背景view
        maskView = new View(getContext());
        //背景view 的参数
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        //遮罩颜色
        maskView.setBackgroundColor(maskColor);
        //添加一个点击蒙版，收起tab
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        //背景view 默认不可见
        contentContainer.addView(maskView, 1);
        // Child order in contentContainer is content at 0, mask at 1 and popups at 2. The mask
        // therefore covers the page, the popup draws above the mask, and the mask starts hidden.
        maskView.setVisibility(GONE);
        //创建popupContainer
        popupContainer = new FrameLayout(getContext());
        //默认不可见
        popupContainer.setVisibility(GONE);
        //显示的位置 二
        contentContainer.addView(popupContainer, 2);

        // Popups are added in tab order, so popup k belongs to tab k. They keep their own
        // visibility until dispatchTabClick hides all but the chosen one.
        for (int i = 0; i < popupViews.size(); i++) {
            //popupView.params
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //添加到popupContainer中
            popupContainer.addView(popupViews.get(i), i);
        }
    }


    /**
     * 添加tab
     *
     * @param tabTexts tab文字
     * @param i        tab位置
     * @param padding  分割线的上下边距(dp)
     */
    public final void addTab(@NonNull List<String> tabTexts, final int i, float padding) {
        // Each tab has zero width and weight 1, so all tabs share the bar's width equally. Its
        // children must stay in the order text 0, arrow 1, underline 2, because dispatchTabClick,
        // setTabText and closeMenu fetch them by index.
        RelativeLayout tabLay = new RelativeLayout(getContext());
        tabLay.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        TextView tab = new TextView(getContext());
        // The fixed id lets the arrow below be placed RIGHT_OF the text.
        tab.setId(R.id.drop_down_menu_tab_tv_content);
        //tab单行显示
        tab.setSingleLine();
        //文字过长末尾显示省略
        tab.setEllipsize(TextUtils.TruncateAt.END);
        //更改tab的文字大小
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        RelativeLayout.LayoutParams textLay = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLay.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The 4dp right margin leaves a gap before the arrow.
        textLay.setMargins(0, dpToPx(12), dpToPx(4), dpToPx(12));
        tab.setLayoutParams(textLay);

        //未选中tab的颜色
        tab.setTextColor(unselectedTextColor);
        tab.setText(tabTexts.get(i));

        tabLay.addView(tab,0);

        ImageView triView = new ImageView(getContext());
        RelativeLayout.LayoutParams triLay = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        triLay.addRule(RelativeLayout.CENTER_IN_PARENT);
        triLay.addRule(RelativeLayout.RIGHT_OF, R.id.drop_down_menu_tab_tv_content);
        triView.setLayoutParams(triLay);

        triView.setImageResource(unselectedIconRes);


        tabLay.addView(triView,1);

        //底部下划线
        View line = new View(getContext());
        // Width -1 is MATCH_PARENT, giving a full-width 1dp line at the bottom of the tab.
        RelativeLayout.LayoutParams lineLay = new RelativeLayout.LayoutParams(-1, dpToPx(1));
        lineLay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        line.setLayoutParams(lineLay);
        line.setBackgroundColor(underlineColor);
        tabLay.addView(line,2);

        //tab点击事件
        tabLay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中tab
                dispatchTabClick(tabLay);
            }
        });
        //添加在tabMenuView上
        tabContainer.addView(tabLay);
        // Dividers go only between tabs, so n tabs give 2n-1 children with tabs at even indices.
        // For 3 tabs, that is tab, divider, tab, divider, tab at indices 0 to 4.
        if (i < tabTexts.size() - 1) {
            LinearLayout lineLayout = new LinearLayout(getContext());
            lineLayout.setOrientation(LinearLayout.VERTICAL);
            lineLayout.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(0.5f), LayoutParams.MATCH_PARENT));

            View dividerLine = new View(getContext());
            // The divider fills the remaining height by weight, inset by padding dp above and
            // padding-1 dp below. The 1dp segment added under it carries the tab underline across
            // the gap.
            ViewGroup.MarginLayoutParams dividerLp = new LinearLayout.LayoutParams(dpToPx(0.5f), 0, 1);
            dividerLp.setMargins(0, dpToPx(padding), 0, dpToPx(padding - 1));
            dividerLine.setLayoutParams(dividerLp);
            dividerLine.setBackgroundColor(dividerColor);
            lineLayout.addView(dividerLine);

            View linebottom = new View(getContext());
            linebottom.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(0.5f), dpToPx(1)));
            linebottom.setBackgroundColor(underlineColor);
            lineLayout.addView(linebottom);
            tabContainer.addView(lineLayout);
        }
    }

    /**
     * 选中/关闭tab
     *
     * @param view 被点击的tab
     */
    public final void dispatchTabClick(View view) {
        // Steps by 2 to visit only tab layouts. Tab child i maps to popup i/2, so the tab at index
        // 4 opens popup 2.
        for (int i = 0; i < tabContainer.getChildCount(); i += 2) {
            if (view == tabContainer.getChildAt(i)) {
                // Clicking the open tab closes the menu, and the loop still resets the other tabs.
                if (selectedIndex == i) {
                    closeMenu();

                } else {
                    // Only the change from closed to open shows the container and mask with the in
                    // animations. Switching tabs just shows the new popup, and the previous one is
                    // hidden when the loop reaches its tab in the else branch.
                    if (selectedIndex == -1) {
                        popupContainer.setVisibility(View.VISIBLE);
                        popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }
                    selectedIndex = i;

                    ((TextView) ((RelativeLayout) tabContainer.getChildAt(i)).getChildAt(0)).setTextColor(selectedTextColor);
                    ((ImageView) ((RelativeLayout) tabContainer.getChildAt(i)).getChildAt(1)).setImageResource(selectedIconRes);
                    (((RelativeLayout) tabContainer.getChildAt(i)).getChildAt(2)).setBackgroundColor(underlineIndicatorColor);
                }

            } else {
                ((TextView) ((RelativeLayout) tabContainer.getChildAt(i)).getChildAt(0)).setTextColor(unselectedTextColor);
                ((ImageView) ((RelativeLayout) tabContainer.getChildAt(i)).getChildAt(1)).setImageResource(unselectedIconRes);
                (((RelativeLayout) tabContainer.getChildAt(i)).getChildAt(2)).setBackgroundColor(underlineColor);
                // Hides every other tab's popup, so at most one tab popup is visible after the
                // loop.
                popupContainer.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置选中栏的文字
     *
     * @param text 文字
     */
    public void setTabText(String text) {
        // Only the open tab's text changes. With the menu closed, this does nothing.
        if (selectedIndex != -1) {

            ((TextView) ((RelativeLayout) (tabContainer.getChildAt(selectedIndex))).getChildAt(0)).setText(text);
        }
    }

    /**
     * Rounds to the nearest pixel: 0.5 dp at density 3 gives 1.5 + 0.5 = 2 px.
     */
    public int dpToPx(float value) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, r.getDisplayMetrics());
        return (int) (px + 0.5);
    }

    /**
     * Restores the open tab's style and hides the container and mask. The chosen popup child stays
     * VISIBLE inside the hidden container until the next dispatchTabClick hides the rest again.
     * The -1 check makes a second call, such as a repeated mask click, do nothing.
     */
    public void closeMenu() {
        if (selectedIndex != -1) {
            ((TextView) ((RelativeLayout) (tabContainer.getChildAt(selectedIndex))).getChildAt(0)).setTextColor(unselectedTextColor);
            ((ImageView) ((RelativeLayout) (tabContainer.getChildAt(selectedIndex))).getChildAt(1)).setImageResource(unselectedIconRes);
            (((RelativeLayout) (tabContainer.getChildAt(selectedIndex))).getChildAt(2)).setBackgroundColor(underlineColor);
            //菜单的动画
            popupContainer.setVisibility(View.GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            //背景view的动画
            maskView.setVisibility(View.GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            selectedIndex = -1;
        }
    }

    /**
     * selectedIndex is -1 exactly when no tab is open.
     */
    public boolean isOpen() {
        return selectedIndex != -1;
    }

}
