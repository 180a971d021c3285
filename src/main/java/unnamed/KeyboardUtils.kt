package unnamed

import android.app.Activity
import android.graphics.Rect

/**
 * Tells when the soft keyboard of an activity opens or closes.
 */
object KeyboardUtils {
    interface OnSoftInputChangedListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    /**
     * Watches the window's visible frame on every layout pass: when more than 15% of the window
     * height is covered at the bottom (more than a navigation bar), the keyboard counts as shown
     * and the covered height is passed on. keyBoardShow is called again when that height changes;
     * keyBoardHide gets the height the keyboard had. Does nothing for a null activity.
     */
    @JvmStatic
    fun registerSoftInputChangedListener(
        activity: Activity?,
        listener: OnSoftInputChangedListener
    ) {
        val decorView = activity?.window?.decorView ?: return
        val frame = Rect()
        var keyboardHeight = 0
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            decorView.getWindowVisibleDisplayFrame(frame)
            val covered = decorView.height - frame.bottom
            if (covered > decorView.height * 0.15) {
                if (covered != keyboardHeight) {
                    keyboardHeight = covered
                    listener.keyBoardShow(covered)
                }
            } else if (keyboardHeight > 0) {
                val lastHeight = keyboardHeight
                keyboardHeight = 0
                listener.keyBoardHide(lastHeight)
            }
        }
    }
}
