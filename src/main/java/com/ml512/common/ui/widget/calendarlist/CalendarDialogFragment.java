/*
 * A bottom-sheet dialog that hosts a CalendarList for picking one date or a date range, and
 * reports choices through a CalendarCallback. Callers create it with newInstance, which stores the
 * title in the arguments, then chain setters whose values sit in fields until onViewCreated hands
 * them to the calendar. Setters called after the view exists do not reach the calendar. onStart
 * then sizes the sheet to nearly the full screen height. Picks are reported through onSelected,
 * and the confirm button, when shown, reports the final pick through onConfirmed and closes the
 * dialog.
 */
package com.ml512.common.ui.widget.calendarlist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ml512.common.ui.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import unnamed.CalendarDay;

public class CalendarDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = "CalendarDialogFragment";

    public CalendarList calendarList;

    public static final String ARG_TITLE = "title";
    /**
     * Mode values for chooseType. CalendarList receives the same int, and on confirm any value
     * other than CHOOSE_SINGLE is handled as a range.
     */
    public static int CHOOSE_SINGLE = 1;
    public static int CHOOSE_RANGE = 2;

    public String title;
    public Date startDate;
    public Date endDate;
    public Date limitDate;
    public boolean showConfirm = true;
    public CalendarCallback callback;
    /**
     * Default labels for the range start and end, meaning check-in and check-out. setCheckTexts
     * replaces them.
     */
    public String checkInText = "入住";
    public String checkOutText = "离店";

    public TextView confirmButton;
    public RelativeLayout confirmLayout;
    public Context context;
    public View contentView;

    /**
     * Range selection is the default mode unless setChooseType changes it.
     */
    public int chooseType = CHOOSE_RANGE;

    public static CalendarDialogFragment newInstance(String title) {
        CalendarDialogFragment fragment = new CalendarDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so the setters can be chained after newInstance.
     */
    public CalendarDialogFragment setChooseType(int chooseType) {
        this.chooseType = chooseType;
        return this;
    }


    @NotNull
    public CalendarDialogFragment setDateRange(@Nullable Date startDate, @Nullable Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public CalendarDialogFragment setLimitDate(Date limitDate) {
        this.limitDate = limitDate;
        return this;
    }

    /**
     * showConfirm decides two things: whether the confirm row is visible, and whether onSelected
     * receives the button or null.
     */
    public CalendarDialogFragment setCallback(boolean showConfirm, CalendarCallback callback) {
        this.showConfirm = showConfirm;
        this.callback = callback;
        return this;
    }

    public CalendarDialogFragment setCheckTexts(String checkInText, String checkOutText) {
        this.checkInText = checkInText;
        this.checkOutText = checkOutText;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Touching outside the sheet or pressing back dismisses it.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        context = getContext();
        // Only the title travels in the arguments bundle, which the framework keeps across
        // fragment re-creation. The values from the other setters live in plain fields only.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
        }

        contentView = inflater.inflate(R.layout.layout_scalendar_bottom, container, false);

        return contentView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing runs on every start, after the dialog and its bottom-sheet container exist.
        initBottomSheetDialog();
    }

    public int getPeekHeight() {
        // Screen height minus the px_86 dimension. For example, a 1920 px screen with that
        // dimension at 172 px gives a 1748 px peek.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight - context.getResources().getDimensionPixelSize(R.dimen.px_86);
    }

    public final void initBottomSheetDialog() {
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(context.getResources().getColor(R.color.color_33_000000));
        // Clears the sheet container's background so only the inflated layout's own background
        // shows.
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet)
                .setBackground(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate()
                .findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setPeekHeight(getPeekHeight());
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // The container height is fixed to the peek height and the state set to collapsed, so
            // the sheet opens at that exact height.
            layoutParams.height = bottomSheetBehavior.getPeekHeight();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public final void initView(View view) {
        TextView titleView = view.findViewById(R.id.tv_title);
        ImageView closeView = view.findViewById(R.id.iv_close);
        confirmLayout = view.findViewById(R.id.rl_comfirm);
        confirmButton = view.findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (showConfirm) {
            confirmLayout.setVisibility(View.VISIBLE);
        } else {
            confirmLayout.setVisibility(View.GONE);
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the confirm row hidden or no callback set, clicks do nothing.
                if (showConfirm && callback != null) {
                    // Single mode reports the start day twice, once as the start and once as the
                    // end.
                    if (chooseType == CHOOSE_SINGLE) {
                        CalendarDay date = calendarList.getStartDate();
                        if (date != null) {
                            callback.onConfirmed(date.getDate(), date.getDate());
                            dismiss();
                        }
                    } else {
                        CalendarDay startDay = calendarList.getStartDate();
                        CalendarDay endDay = calendarList.getEndDate();
                        // Until both ends are chosen, the click is ignored and the sheet stays
                        // open.
                        if (startDay != null && endDay != null) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            callback.onConfirmed(startDay.getDate(), endDay.getDate());
                            dismiss();
                        }
                    }
                }
            }
        });

        // The confirm listener reads calendarList only when clicked, so it sees the reference
        // assigned here even though it was registered earlier.
        calendarList = view.findViewById(R.id.calendarList);
        // Whatever the setters stored is handed over here; the dates may be null because
        // setDateRange accepts null.
        calendarList.setSelectedRange(startDate, endDate);
        calendarList.setChooseType(chooseType);
        calendarList.setCheckTexts(checkInText, checkOutText);
        calendarList.setLimitDate(limitDate);

        calendarList.setOnDateSelected(new CalendarList.DateRangeListener() {

            @Override
            public void onRangeSelected(Date startDate, Date endDate) {
                if (callback != null) {
                    // When confirm is hidden, null is passed in place of the button, so the
                    // callback has no button to update.
                    callback.onSelected(startDate, endDate, showConfirm ? confirmButton : null);
                }
            }

            @Override
            public void onRangeChanged(Date startDate, Date endDate) {
                // Every range change resets the label to "确定" (confirm), replacing any text a
                // callback set on the button through onSelected.
                confirmButton.setText("确定");
            }
        });
    }

    /**
     * onSelected is driven by CalendarList's onRangeSelected events, while onConfirmed comes only
     * from the confirm button.
     */
    public interface CalendarCallback {

        void onSelected(Date startDate, Date endDate, TextView confirmView);

        void onConfirmed(Date startDate, Date endDate);

    }
}
