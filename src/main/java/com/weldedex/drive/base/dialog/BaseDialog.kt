/*
 * Base class for full-width dialogs with a transparent background whose content comes from a view
 * binding. The constructor sets up the window, reads viewBinding once into vb and sets it as the
 * content. It then runs initView and initListener in that order. Rx subscriptions registered
 * through addDispose are all disposed together when the dialog is dismissed.
 */
package com.weldedex.drive.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseDialog<V : ViewBinding> : Dialog {

    var mDisposable: CompositeDisposable? = CompositeDisposable()


    // Default dialog theme style resource
    constructor(context: Context) : this(context, com.ml512.common.ui.R.style.dialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        window?.decorView?.setPadding(0,0,0,0)
        // The changed attributes are assigned back so that the window applies the full width.
        window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes  = it
        }
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // This runs inside the base constructor, so a subclass's viewBinding and init methods must
        // not depend on that subclass's own initialized properties.
        vb = viewBinding
        setContentView(vb.root)
        initView()
        initListener()
    }

    abstract val viewBinding: V

    lateinit var vb: V

    abstract fun initView()

    abstract fun initListener()

    fun addDispose(disposable: Disposable) {
        mDisposable?.add(disposable)
    }

    override fun dismiss() {
        mDisposable?.dispose()
        // A fresh container keeps tracking addDispose calls made after the dialog is shown again.
        mDisposable = CompositeDisposable()
        super.dismiss()
    }

    fun hideSoftInput(v: View) {
        (getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(v.windowToken, 0)
    }

}
