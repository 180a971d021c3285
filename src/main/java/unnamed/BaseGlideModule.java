/*
 * Glide module base that reports itself enabled and adds no components; subclasses override
 * registerComponents to add them.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseGlideModule extends ModuleBase implements ModuleRegistrar {
    public BaseGlideModule() {
    }

    public boolean isEnabled() {
        return true;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.b glide) {
    }

}
