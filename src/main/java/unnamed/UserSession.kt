package unnamed

/**
 * The signed-in user as login stored it in SpUtils.
 */
object UserSession {
    @JvmStatic
    fun hasAgreedProtocol(): Boolean = SpUtils.getBoolean("is_agree_protocol")

    @JvmStatic
    fun isLogin(): Boolean = SpUtils.getBoolean("is_login")

    @JvmStatic
    fun getUserId(): String = SpUtils.getString("userId")

    @JvmStatic
    fun getToken(): String = SpUtils.getString("token")

    @JvmStatic
    fun getUserSig(): String = SpUtils.getString("IMUserSig")

    @JvmStatic
    fun clearUserInfo() {
        SpUtils.remove("is_login", "token", "userId", "openId", "IMUserSig")
    }
}
