// Stand-in for RxPermissions' RxPermissions (not served by a registry): checks runtime
// permissions and asks the system for missing ones through a headless androidx Fragment;
// request(...) emits true only when every asked permission ends up granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    private FragmentManager fragmentManager() {
        return activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) missing.add(permission);
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            headlessFragment().request(missing.toArray(new String[0]), allGranted -> {
                if (emitter.isDisposed()) return;
                emitter.onNext(allGranted);
                emitter.onComplete();
            });
        });
    }

    private RxPermissionsFragment headlessFragment() {
        FragmentManager fm = fragmentManager();
        Fragment existing = fm.findFragmentByTag(TAG);
        if (existing instanceof RxPermissionsFragment) return (RxPermissionsFragment) existing;
        RxPermissionsFragment created = new RxPermissionsFragment();
        fm.beginTransaction().add(created, TAG).commitNowAllowingStateLoss();
        return created;
    }
}
