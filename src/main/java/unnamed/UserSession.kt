package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ml512.common.arouter.LDRouter
import com.weldedex.drive.data.resp.UserInfo

/**
 * The signed-in user as login stored it in SpUtils, plus the city chosen on the service tab.
 */
object UserSession {
    private const val KEY_USER_INFO = "userInfo"
    private const val KEY_CITY_CODE = "city_code"
    private const val KEY_CITY_NAME = "city_name"
    private val gson = Gson()

    @JvmStatic
    fun hasAgreedProtocol(): Boolean = SpUtils.getBoolean("is_agree_protocol")

    @JvmStatic
    fun isLogin(): Boolean = SpUtils.getBoolean("is_login")

    /**
     * True when a user is logged in; otherwise opens the login screen and returns false.
     */
    @JvmStatic
    fun checkLogin(): Boolean {
        if (isLogin()) return true
        LDRouter.toLogin()
        return false
    }

    @JvmStatic
    fun getUserId(): String = SpUtils.getString("userId")

    @JvmStatic
    fun getToken(): String = SpUtils.getString("token")

    @JvmStatic
    fun getUserSig(): String = SpUtils.getString("IMUserSig")

    /**
     * The profile last saved with [saveUserInfo], or null when none is stored or it no longer
     * parses.
     */
    @JvmStatic
    fun getUserInfo(): UserInfo? {
        val json = SpUtils.getString(KEY_USER_INFO)
        if (json.isEmpty()) return null
        return try {
            gson.fromJson(json, UserInfo::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    @JvmStatic
    fun saveUserInfo(userInfo: UserInfo?) {
        SpUtils.putString(KEY_USER_INFO, userInfo?.let { gson.toJson(it) })
    }

    /**
     * 0 when no city was chosen.
     */
    @JvmStatic
    fun getCityCode(): Int = SpUtils.getInt(KEY_CITY_CODE)

    @JvmStatic
    fun saveCityCode(cityCode: Int) = SpUtils.put(KEY_CITY_CODE, cityCode)

    @JvmStatic
    fun getCityName(): String = SpUtils.getString(KEY_CITY_NAME)

    @JvmStatic
    fun saveCityName(cityName: String?) = SpUtils.putString(KEY_CITY_NAME, cityName)

    /**
     * Whether the wallet balance is shown on the mine tab; shown until the user hides it.
     */
    @JvmStatic
    fun isRemainingSumVisible(): Boolean = SpUtils.getBoolean("is_remaining_sum_show", true)

    @JvmStatic
    fun clearUserInfo() {
        SpUtils.remove("is_login", "token", "userId", "openId", "IMUserSig", KEY_USER_INFO)
    }

    @JvmStatic
    fun getWxOpenId(): String = SpUtils.getString("openId")
}
