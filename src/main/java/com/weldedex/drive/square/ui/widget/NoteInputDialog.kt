/*
 * Collects one number from the user in a dialog set up either as a day count or as a per-person
 * price. showUI chooses the unit text, the title and the keyboard type. Save hands the raw text to
 * customListener.onConfirm, and the cancel button or a tap on the root view reports onCancel.
 * Every path closes through dismiss, which first hides the soft keyboard.
 */
package com.weldedex.drive.square.ui.widget

import android.content.Context
import android.text.InputType
import com.weldedex.drive.R
import com.weldedex.drive.databinding.DialogNoteInputBinding
import unnamed.ToastUtils

class NoteInputDialog(context: Context) :
    com.weldedex.drive.base.dialog.BaseDialog<DialogNoteInputBinding>(context, com.ml512.common.ui.R.style.inputDialog) {

    private var customListener: CustomListener? = null

    fun setCustomListener(customListener: CustomListener?) {
        this.customListener = customListener
    }

    interface CustomListener {
        fun onCancel()
        fun onConfirm(num: String)
    }
    override fun initView() {
        vb.inputView.requestFocus()
    }

    /**
     * Values other than INPUT_TYPE_DAYS and INPUT_TYPE_PRICE leave the inflated layout unchanged.
     */
    fun showUI(inputType: Int) {
        when(inputType){
            INPUT_TYPE_DAYS -> {
                with(vb){
                    unitView.text="天"
                    titleView.text="输入出行天数"
                    inputView.inputType = InputType.TYPE_CLASS_NUMBER
                }

            }
            INPUT_TYPE_PRICE ->{
                with(vb){
                    unitView.text="元"
                    titleView.text="输入人均费用"
                    // The decimal flag lets the price contain a decimal point, while the day count
                    // accepts digits only.
                    inputView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }

            }
        }

    }

    override fun dismiss() {
        hideSoftInput(vb.inputView)
        super.dismiss()
    }

    companion object{
        /**天数输入*/
        val INPUT_TYPE_DAYS = 1

        /**价格输入**/
        val INPUT_TYPE_PRICE = 2
    }

    override fun initListener() {

        vb.saveView.setOnClickListener {
            // Empty input shows a toast and keeps the dialog open; otherwise the text is passed on
            // unparsed.
            if (vb.inputView.text.isNullOrEmpty()){
                ToastUtils.show(R.string.text_input_number)
                return@setOnClickListener
            }
            customListener?.onConfirm(vb.inputView.text.toString())
            dismiss()
        }
        vb.root.setOnClickListener {
            customListener?.onCancel()
            dismiss()
        }
        vb.cancelView.setOnClickListener {
            customListener?.onCancel()
            dismiss()
        }

    }

    override val viewBinding: DialogNoteInputBinding
        get() = DialogNoteInputBinding.inflate(layoutInflater)
}
