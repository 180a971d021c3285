package unnamed

import com.ml512.common.base.SysEnv
import com.umeng.message.PushAgent

/**
 * The push service's token of this device, sent at login so that pushes reach it.
 */
object PushUtils {
    @JvmStatic
    fun getPushDeviceToken(): String = PushAgent.getInstance(SysEnv.getInstance().context).registrationId ?: ""
}
