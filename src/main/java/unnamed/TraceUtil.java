/*
 * Wraps android.os.Trace sections and skips them below API 18. Pair each beginTrace with an
 * endTrace on the same thread, as Trace requires.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Trace;

public final class TraceUtil {
    public static void beginTrace(String sectionName) {
        if (DeviceUtil.SDK_INT >= 18) {
            TraceUtil.beginSection(sectionName);
        }
    }

    @TargetApi(18)
    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endTrace() {
        if (DeviceUtil.SDK_INT >= 18) {
            TraceUtil.endSection();
        }
    }

    @TargetApi(18)
    public static void endSection() {
        Trace.endSection();
    }
}
