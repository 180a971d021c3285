package unnamed

import android.os.CountDownTimer

/**
 * Counts down to a moment in time, reporting the time left once a second as days, hours, minutes
 * and seconds, and reporting the end once the moment is reached.
 */
class CountDownHelper {
    interface CountDownListener {
        fun onProcess(day: Int, hour: Int, minute: Int, second: Int)
        fun onFinish()
    }

    private var timer: CountDownTimer? = null

    /**
     * [timeStamp] is the end moment in milliseconds since the epoch. A moment already past ends at
     * once. Starting again replaces the running countdown.
     */
    fun start(timeStamp: Long, listener: CountDownListener) {
        cancel()
        val left = timeStamp - System.currentTimeMillis()
        if (left <= 0) {
            listener.onFinish()
            return
        }
        timer = object : CountDownTimer(left, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                listener.onProcess(
                    (seconds / 86400).toInt(),
                    (seconds % 86400 / 3600).toInt(),
                    (seconds % 3600 / 60).toInt(),
                    (seconds % 60).toInt()
                )
            }

            override fun onFinish() {
                listener.onFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
