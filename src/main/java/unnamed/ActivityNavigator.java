/*
 * Gives screen code the current Activity and Context, starts Intents, and opens a page by its
 * Activity class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface ActivityNavigator {
    Activity getActivity();

    Context getContext();

    void startActivity(Intent intent);

    /**
     * 跳转到指定页面
     * @param activityClass 指定页面类
     */
    void navigateTo(Class<? extends Activity> activityClass);
}
