// Stand-in for Umeng's PushAgent (the served push SDK is Android-only bytecode that fails the JVM's
// verifier, and the push service is not reachable here): registering gives this install a device
// token, kept for the app's lifetime, that the app sends to its backend at login.
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private String registrationId;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(registrationId);
    }

    public void onAppStart() {
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
