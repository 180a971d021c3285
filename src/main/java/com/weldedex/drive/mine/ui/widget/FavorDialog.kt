/*
 * A dialog that fills the screen width on a transparent background, shows a number and closes when
 * its submit view is tapped.
 */
package com.weldedex.drive.mine.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.WindowManager
import com.weldedex.drive.R
import com.weldedex.drive.databinding.DialogFavorBinding

class FavorDialog : Dialog {

    private lateinit var vb: DialogFavorBinding

    constructor(context: Context) : this(context, com.ml512.common.ui.R.style.dialog) {
    }

    /**
     * Every dialog is built through this constructor, so the window setup and view inflation in
     * initView run once, at construction.
     */
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {

        initView()
    }

    private fun initView() {

        val window = this.window
        if (window != null) {
            val decorView = window.decorView
            decorView?.setPadding(0, 0, 0, 0)
        }
        // The width is set on the window attributes and written back, so the layout stretches
        // across the screen.
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params

        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        vb = DialogFavorBinding.inflate(layoutInflater)
        setContentView(vb.root)

        vb.submitView.setOnClickListener {
            dismiss()
        }
    }

    /**
     * vb is inflated in the constructor, so this can be called before or after show().
     */
    fun setFavorNum(num: Int) {
        vb.favorNumView.setText(num.toString())
    }
}
