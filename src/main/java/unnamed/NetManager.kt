package unnamed

import com.ml512.common.arouter.LDRouter
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Holds the one Retrofit client of the app: every request carries the stored token, runs on the
 * io scheduler, and a 401/403 reply logs the user out and brings back the login screen.
 */
class NetManager private constructor() {
    private var retrofit: Retrofit? = null

    private fun retrofit(): Retrofit {
        val current = retrofit
        if (current != null && current.baseUrl().toString() == baseUrl) {
            return current
        }
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = UserSession.getToken()
                val request = if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("token", token).build()
                chain.proceed(request)
            }
            .addInterceptor(AuthInterceptor {
                UserSession.clearUserInfo()
                LDRouter.toLogin()
            })
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .also { retrofit = it }
    }

    fun <T> create(service: Class<T>): T = retrofit().create(service)

    companion object {
        /** The backend's address; a setting that the tests and the start command point elsewhere. */
        @JvmStatic
        var baseUrl: String = "https://api.example/"

        @JvmField
        val instance = NetManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
