package unnamed

import android.app.Activity
import android.app.AlertDialog

/**
 * Lets the user pick one refund or after-sale reason from a list; the picked text goes to the
 * callback. Closing the list without a pick calls nothing.
 */
object ReasonPicker {

    interface Callback {
        fun callBack(text: String?)
    }

    @JvmStatic
    fun show(activity: Activity, reasons: List<String>, callback: Callback) {
        AlertDialog.Builder(activity)
            .setItems(reasons.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                callback.callBack(reasons[which])
            }
            .show()
    }
}
