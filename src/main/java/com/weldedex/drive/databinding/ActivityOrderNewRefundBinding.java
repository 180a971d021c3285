/*
 * Gathers the 22 child views of the activity_order_new_refund layout, plus its LinearLayout root,
 * into one object with typed, non-null fields. Both inflate overloads inflate that layout and pass
 * the inflated root to bind. bind runs a nested chain of lookups by id, one per field, and
 * constructs the binding only after every lookup returns a view. The first lookup that returns
 * null ends the chain and triggers a NullPointerException naming that id. getRoot gives back the
 * same root view, which callers attach or display.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;
import com.ml512.common.ui.widget.cardview.YcCardView;
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class ActivityOrderNewRefundBinding implements ViewBinding {
    /**
     * Binding root returned by getRoot: the exact view passed to bind, cast to LinearLayout. It is
     * not found by id, unlike every other field.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView afterImgRv;

    @NonNull
    public final TextView afterImgTip;

    @NonNull
    public final TextView afterImgTitle;

    @NonNull
    public final EditText afterTextEt;

    @NonNull
    public final TextView afterTextNum;

    @NonNull
    public final TextView afterTextTitle;

    /**
     * Typed as RoundCornerImageView, so the good_img view in the layout must be that class or a
     * subclass; a plain ImageView there would fail the cast in bind.
     */
    @NonNull
    public final RoundCornerImageView goodImg;

    @NonNull
    public final TextView goodName;

    @NonNull
    public final TextView goodNum;

    @NonNull
    public final TextView goodPrice1;

    @NonNull
    public final TextView goodPrice2;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView reasonTitle;

    /**
     * Despite its name, rootCard is a child view found by R.id.root_card, not the binding root;
     * getRoot returns rootView instead.
     */
    @NonNull
    public final YcCardView rootCard;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TitleBarView tbvTitle;

    @NonNull
    public final TextView tuikuanTag;

    @NonNull
    public final TextView tuikuanText;

    @NonNull
    public final TextView tvApplyRefund;

    @NonNull
    public final LinearLayout yuanyinLin;

    @NonNull
    public final TextView yuanyinText;

    /**
     * All 23 arguments are matched to fields by position only, and most are TextViews numbered
     * textView to textView16. For example, textView9 lands in orderNumber and textView12 in
     * shopName. Swapping two TextView arguments still compiles but binds the wrong views, so bind
     * must pass them in exactly this order.
     */
    public ActivityOrderNewRefundBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull EditText editText,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RoundCornerImageView imageView,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
            @NonNull TextView textView11, @NonNull YcCardView cardView, @NonNull TextView textView12,
            @NonNull TitleBarView titleBarView, @NonNull TextView textView13, @NonNull TextView textView14,
            @NonNull TextView textView15, @NonNull LinearLayout yuanyinLayout, @NonNull TextView textView16) {
        this.rootView = linearLayout;
        this.afterImgRv = recyclerView;
        this.afterImgTip = textView;
        this.afterImgTitle = textView2;
        this.afterTextEt = editText;
        this.afterTextNum = textView3;
        this.afterTextTitle = textView4;
        this.goodImg = imageView;
        this.goodName = textView5;
        this.goodNum = textView6;
        this.goodPrice1 = textView7;
        this.goodPrice2 = textView8;
        this.orderNumber = textView9;
        this.orderStatus = textView10;
        this.reasonTitle = textView11;
        this.rootCard = cardView;
        this.shopName = textView12;
        this.tbvTitle = titleBarView;
        this.tuikuanTag = textView13;
        this.tuikuanText = textView14;
        this.tvApplyRefund = textView15;
        // yuanyinLayout and the first argument are both LinearLayouts, so swapping them compiles
        // too; the first must be the layout root and this one the yuanyin_lin child.
        this.yuanyinLin = yuanyinLayout;
        this.yuanyinText = textView16;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Same LinearLayout that bind received, which for the inflate overloads is the freshly
        // inflated layout root.
        return this.rootView;
    }

    /**
     * With no parent, the inflated root gets no parent-derived layout params, and the caller
     * attaches the returned root itself.
     */
    @NonNull
    public static ActivityOrderNewRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderNewRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than parent, which
        // bind requires; parent still supplies layout params. A true attachToParent with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_order_new_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderNewRefundBinding bind(@NonNull View rootView) {
        // id always holds the id most recently searched for, so the exception at the end names the
        // first view that was not found. For example, if every view up to good_price1 is found but
        // good_price2 is missing, id equals R.id.good_price2 when the chain falls through.
        int id = R.id.after_img_rv;
        // findChildViewById searches only the descendants of rootView, never rootView itself, and
        // returns null when rootView is not a ViewGroup. A non-ViewGroup root therefore fails
        // here, and the error names after_img_rv.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.after_img_rv);
        if (recyclerView != null) {
            // Each step updates id before searching. The nesting follows alphabetical id order, so
            // when several views are missing, the one reported is the first of them in that order.
            id = R.id.after_img_tip;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.after_img_tip);
            if (textView != null) {
                id = R.id.after_img_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.after_img_title);
                if (textView2 != null) {
                    id = R.id.after_text_et;
                    EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.after_text_et);
                    if (editText != null) {
                        id = R.id.after_text_num;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.after_text_num);
                        if (textView3 != null) {
                            id = R.id.after_text_title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.after_text_title);
                            if (textView4 != null) {
                                id = R.id.good_img;
                                // A view with this id but of another class throws
                                // ClassCastException at this cast, not the NullPointerException
                                // below; the same holds for every cast in the chain.
                                RoundCornerImageView roundCornerImageView = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, R.id.good_img);
                                if (roundCornerImageView != null) {
                                    id = R.id.good_name;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.good_name);
                                    if (textView5 != null) {
                                        id = R.id.good_num;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.good_num);
                                        if (textView6 != null) {
                                            id = R.id.good_price1;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.good_price1);
                                            if (textView7 != null) {
                                                id = R.id.good_price2;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.good_price2);
                                                if (textView8 != null) {
                                                    id = R.id.order_number;
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_number);
                                                    if (textView9 != null) {
                                                        id = R.id.order_status;
                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.order_status);
                                                        if (textView10 != null) {
                                                            id = R.id.reason_title;
                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.reason_title);
                                                            if (textView11 != null) {
                                                                id = R.id.root_card;
                                                                YcCardView cardView = (YcCardView) ViewBindings.findChildViewById(rootView, R.id.root_card);
                                                                if (cardView != null) {
                                                                    id = R.id.shop_name;
                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.shop_name);
                                                                    if (textView12 != null) {
                                                                        id = R.id.tbv_title;
                                                                        TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, R.id.tbv_title);
                                                                        if (titleBarView != null) {
                                                                            id = R.id.tuikuan_tag;
                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tuikuan_tag);
                                                                            if (textView13 != null) {
                                                                                id = R.id.tuikuan_text;
                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tuikuan_text);
                                                                                if (textView14 != null) {
                                                                                    id = R.id.tv_apply_refund;
                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_apply_refund);
                                                                                    if (textView15 != null) {
                                                                                        id = R.id.yuanyin_lin;
                                                                                        // This local named linearLayout holds the
                                                                                        // yuanyin_lin child, not the root; the root is cast
                                                                                        // separately in the constructor call.
                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.yuanyin_lin);
                                                                                        if (linearLayout != null) {
                                                                                            id = R.id.yuanyin_text;
                                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, R.id.yuanyin_text);
                                                                                            if (textView16 != null) {
                                                                                                // Reached only when all 22 lookups succeed. rootView
                                                                                                // is cast to LinearLayout here, so a root of another
                                                                                                // type throws ClassCastException even though every
                                                                                                // child was found.
                                                                                                return new ActivityOrderNewRefundBinding((LinearLayout) rootView, recyclerView, textView, textView2, editText, textView3, textView4, roundCornerImageView, textView5, textView6, textView7, textView8, textView9, textView10, textView11, cardView, textView12, titleBarView, textView13, textView14, textView15, linearLayout, textView16);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever null check failed first. getResourceName turns the stored int id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
