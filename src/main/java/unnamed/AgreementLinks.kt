package unnamed

import com.ml512.common.base.SysEnv

/**
 * The H5 pages of the agreements, on the host of the current environment. They go to the web page
 * as a query value, so they hold no '#', '?' or '&'.
 */
object AgreementLinks {
    @JvmField
    var USER_AGREEMENT = ""

    @JvmField
    var CARPOOLING = ""

    @JvmField
    var PRIVACY_POLICY = ""

    init {
        setEnvironment(SysEnv.Environment.ENV_PRODUCT)
    }

    @JvmStatic
    fun setEnvironment(environment: SysEnv.Environment) {
        val host = if (environment == SysEnv.Environment.ENV_PRODUCT) "https://app.example" else "https://test.app.example"
        USER_AGREEMENT = "$host/h5/agreement/user.html"
        CARPOOLING = "$host/h5/agreement/carpooling.html"
        PRIVACY_POLICY = "$host/h5/agreement/privacy.html"
    }
}
