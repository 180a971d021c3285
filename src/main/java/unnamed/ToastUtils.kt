/*
 * Keeps the application passed to init and shows toasts with it. Calls from other threads are
 * posted to a main-looper Handler.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows short toasts from any thread; empty texts are skipped.
 */
object ToastUtils {
    private var application: Application? = null
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        // Before init every call is silently dropped. The resource overload then passes null,
        // which is dropped too.
        val app = application ?: return
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
        } else {
            handler.post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        show(application?.getString(resId))
    }
}
