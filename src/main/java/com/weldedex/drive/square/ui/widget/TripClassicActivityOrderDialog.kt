/*
 * A dialog that takes a phone number. The save button hands the entered text to the registered
 * listener and closes the dialog. The cancel icon notifies the listener and closes it.
 */
package com.weldedex.drive.square.ui.widget

import android.content.Context
import com.weldedex.drive.R
import com.weldedex.drive.base.dialog.BaseDialog
import com.weldedex.drive.databinding.DialogTripClassicActivityOrderBinding
import unnamed.ToastUtils

class TripClassicActivityOrderDialog(context: Context) :
    BaseDialog<DialogTripClassicActivityOrderBinding>(context) {
    interface CustomListener {
        fun onCancel()
        fun onConfirm(num: String)
    }

    /**
     * This is nullable, so both buttons still dismiss the dialog when no listener has been set.
     */
    private var customListener: CustomListener? = null

    fun setCustomListener(customListener: CustomListener?) {
        this.customListener = customListener
    }

    override fun initView() {

    }

    override fun initListener() {

        vb.tvSave.setOnClickListener {
            val phone = vb.etInput.getText()
            // Null or empty input shows a toast and keeps the dialog open without calling the
            // listener. Whitespace-only text is still passed on.
            if (phone.isNullOrEmpty()) {
                ToastUtils.show(R.string.text_input_phone_number)
                return@setOnClickListener
            }
            customListener?.onConfirm(phone.toString())
            dismiss()
        }

        vb.ivCancel.setOnClickListener {
            customListener?.onCancel()
            dismiss()
        }
    }

    override val viewBinding: DialogTripClassicActivityOrderBinding
        get() = DialogTripClassicActivityOrderBinding.inflate(layoutInflater)

}
