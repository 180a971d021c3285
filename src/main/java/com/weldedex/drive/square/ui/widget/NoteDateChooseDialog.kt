/*
 * Shows a date picker dialog and reports the picked date as a year-month-day string. initView
 * seeds the picker from PublishNoteManager.goDate, or from the current date in GMT+8 when that is
 * empty. The picker callback keeps goDate current, and the save button passes it to
 * customListener.onConfirm before dismissing.
 */
package com.weldedex.drive.square.ui.widget

import android.content.Context
import android.view.View
import com.weldedex.drive.R
import com.weldedex.drive.databinding.DialogNoteGoDateChooseBinding
import com.weldedex.drive.utils.PublishNoteManager
import unnamed.AppUtils
import java.util.Calendar
import java.util.TimeZone

class NoteDateChooseDialog(context: Context) :
    com.weldedex.drive.base.dialog.BaseDialog<DialogNoteGoDateChooseBinding>(context), View.OnClickListener {

    var customListener: CustomListener? = null
    /**
     * Unpadded year-month-day with a one-based month. initData sets it, so saving without touching
     * the picker still returns the starting date.
     */
    private var goDate = ""

    interface CustomListener {
        fun onCancel()
        fun onConfirm(goDate: String)
    }

    override fun initView() {
        initData()

    }

    private fun initData(){
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        if (PublishNoteManager.goDate.isNotEmpty()) calendar.time = AppUtils.parseDate(PublishNoteManager.goDate)
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so month index 2 with day 5 gives year-3-5, with no zero
        // padding.
        goDate = "$year-${month + 1}-$day"
        vb.datePicker.init(year, month, day
        ) { _, year, monthOfYear, dayOfMonth ->
            goDate = "$year-${monthOfYear + 1}-$dayOfMonth"
        }
    }

    override fun initListener() {
        vb.cancelView.setOnClickListener(this)
        vb.saveView.setOnClickListener {
            customListener?.onConfirm(goDate)
            dismiss()
        }
    }
    override fun onClick(v: View) {

        if (v.id == R.id.iv_cancel){
            customListener?.onCancel()
            dismiss()
        }
    }

    override val viewBinding: DialogNoteGoDateChooseBinding
        get() = DialogNoteGoDateChooseBinding.inflate(layoutInflater)
}
