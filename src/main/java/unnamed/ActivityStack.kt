/*
 * Records each activity as it is created and drops it when it is destroyed, so finishAll can
 * finish every one still open. One shared instance is reached through getInstance.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the open activities, registered with the application, so that all can be closed at once.
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    fun finishAll() {
        // Iterates over a copy so that removals from onActivityDestroyed cannot disturb the loop.
        activities.toList().forEach { it.finish() }
        // Cleared at once, so later destroy callbacks find nothing to remove.
        activities.clear()
    }

    /**
     * Only finishes the activities; nothing else is stopped.
     */
    fun exitApp() {
        finishAll()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance() = instance
    }
}
