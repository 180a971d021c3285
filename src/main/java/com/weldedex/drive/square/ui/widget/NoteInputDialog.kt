package com.weldedex.drive.square.ui.widget

import android.content.Context
import android.text.InputType
import com.weldedex.drive.R
import com.weldedex.drive.databinding.DialogNoteInputBinding
import unnamed.ToastUtils

class NoteInputDialog(context: Context) :
    com.weldedex.drive.base.dialog.BaseDialog<DialogNoteInputBinding>(context, R.style.InputDialog) {

    var customListener: CustomListener? = null

    interface CustomListener {
        fun onCancel()
        fun onConfirm(num: String)
    }
    override fun initView() {
        vb.etInput.requestFocus()
    }

    /**
     * Any value other than the two constants leaves title, unit and input type as the layout sets
     * them.
     */
    fun showUI(inputType: Int) {
        when(inputType){
            INPUT_TYPE_DAYS -> {
                with(vb){
                    tvUnit.text="天"
                    tvTitle.text="输入出行天数"
                    etInput.inputType = InputType.TYPE_CLASS_NUMBER
                }

            }
            INPUT_TYPE_PRICE ->{
                with(vb){
                    tvUnit.text="元"
                    tvTitle.text="输入人均费用"
                    // Prices accept a decimal point; days accept digits only.
                    etInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }

            }
        }

    }

    /**
     * Confirm, cancel and tapping the root all close through here, so the keyboard is hidden on
     * every exit.
     */
    override fun dismiss() {
        hideSoftInput(vb.etInput)
        super.dismiss()
    }

    companion object{
        /**天数输入*/
        val INPUT_TYPE_DAYS = 1

        /**价格输入**/
        val INPUT_TYPE_PRICE = 2
    }

    override fun initListener() {

        vb.tvConfirm.setOnClickListener {
            // Only emptiness is checked: the text is passed on as typed, unparsed, and an empty
            // field keeps the dialog open.
            if (vb.etInput.text.isNullOrEmpty()){
                ToastUtils.showRes(R.string.text_input_number)
                return@setOnClickListener
            }
            customListener?.onConfirm(vb.etInput.text.toString())
            dismiss()
        }
        // Tapping the root counts as a cancel.
        vb.root.setOnClickListener {
            customListener?.onCancel()
            dismiss()
        }
        vb.ivCancel.setOnClickListener {
            customListener?.onCancel()
            dismiss()
        }

    }

    override fun getViewBinding(): DialogNoteInputBinding {
        return DialogNoteInputBinding.inflate(layoutInflater)
    }
}
