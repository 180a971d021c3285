/*
 * Reads each response body into memory and checks it for JSON. When the "code" field is 401 or
 * 403, it shows a re-login toast and calls the logout listener. The response is then rebuilt with
 * the same text before it is passed on. The original body can only be read once, so the buffered
 * string goes into a new ResponseBody.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 响应返回 401/403 时提示并退出登录
 */
public class AuthInterceptor implements Interceptor {
    public static final String TAG = "e43";
    public LogoutListener listener;

    public AuthInterceptor(LogoutListener listener) {
        this.listener = listener;
    }

    /**
     * The toast is shown even when no listener is set; the listener, when present, does the actual
     * logout.
     */
    public final void forceLogout() {
        ToastUtils.show("请重新登录");
        if(listener != null) {
            listener.logout();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取请求信息
        Request request = chain.request();

        //获取返回信息
        Response response = chain.proceed(request);

        // Responses without a body or a content type are passed through unread, so they keep their
        // original body.
        if (response == null ||
                response.body() == null ||
                response.body().contentType() == null) {
            return response;
        }

        String result = response.body().string();
        try{
            // Only object-shaped text is parsed. A parse error, or getString throwing because
            // "message" is absent, goes to the catch below and skips the logout; the response is
            // still returned.
            if (result.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(result);
                if(jsonObject.has("code")) {
                    String code = jsonObject.getString("code");
                    if(TextUtils.equals(code, "403")||TextUtils.equals(code, "401")) {
                        String message = jsonObject.getString("message");
                        Logger.info(TAG, "code=" + code + ";message=" + message);
                        forceLogout();
                    }
                }
                if(jsonObject.has("returncode")) {
                    jsonObject.getString("returncode");
                }
            }
        }
        catch (Exception e){
            Logger.error(TAG, e.getMessage());
        }

        // Built from the buffered string with the original content type, since the original body
        // was consumed by string().
        ResponseBody responseBody = ResponseBody.create(response.body().contentType(), result);
        return response.newBuilder().body(responseBody).build();
    }

    public interface LogoutListener{
        void logout();
    }
}
