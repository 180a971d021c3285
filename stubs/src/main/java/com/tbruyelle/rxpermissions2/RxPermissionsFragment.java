// Stand-in for RxPermissions' RxPermissionsFragment (not served by a registry): the headless
// fragment that calls requestPermissions and reports whether everything was granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {
    interface Result {
        void onResult(boolean allGranted);
    }

    private final Map<Integer, Result> pending = new HashMap<>();
    private int nextCode = 1;

    public RxPermissionsFragment() {
    }

    void request(String[] permissions, Result result) {
        int code = nextCode;
        nextCode = nextCode % 0xFF + 1;
        pending.put(code, result);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Result result = pending.remove(requestCode);
        if (result == null) return;
        boolean allGranted = grantResults.length > 0;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) allGranted = false;
        }
        result.onResult(allGranted);
    }
}
