/*
 * Holds process-wide app settings in one lazily created shared instance: the application context,
 * the deployment environment and the signing variant. initialize is the entry point. It configures
 * SpUtils with the given preferences name, stores the three values through init, sets up
 * ToastUtils and passes the environment on to AgreementLinks. The setters change single fields
 * afterwards. Until init or initialize runs, the getters return null.
 */
package com.ml512.common.base;

import android.app.Application;
import android.content.Context;

import unnamed.AgreementLinks;
import unnamed.SpUtils;
import unnamed.ToastUtils;

/**
 * 系统环境初始化
 */
public class SysEnv {
    public enum Environment {
        ENV_DEV, //开发环境
        ENV_TEST, //测试环境
        ENV_PRE, //预上线环境
        ENV_PRODUCT, //生产环境
    }

    public enum SignedVariant {
        DEBUG,
        RELEASE,
    }

    public Context context;
    public Environment environment;
    public SignedVariant signedVariant;

    /**
     * volatile is required by the double-checked locking in getInstance: without it, another
     * thread could see a non-null reference before the constructor has finished.
     */
    public volatile static SysEnv instance;

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static SysEnv getInstance() {
        if (instance == null) {
            synchronized (SysEnv.class) {
                if (instance == null) {
                    instance = new SysEnv();
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    public SignedVariant getSignedVariant() {
        return signedVariant;
    }

    public void setSignedVariant(SignedVariant signedVariant) {
        this.signedVariant = signedVariant;
    }

    /**
     * 初始化环境常量
     *
     * @param application   应用
     * @param environment   不同的环境标签
     * @param signedVariant 不同签名
     */
    public final void init(Application application, Environment environment, SignedVariant signedVariant) {
        this.context = application;
        this.environment = environment;
        this.signedVariant = signedVariant;
    }

    /**
     * SpUtils is set up before the other steps, and AgreementLinks receives the same environment
     * value that init stores.
     */
    public void initialize(Application application, Environment environment, SignedVariant signedVariant, String spName) {
        //初始化shared preference工具
        SpUtils.init(application, spName);
        //初始化环境常量
        init(application, environment, signedVariant);
        //初始化气泡提醒
        ToastUtils.init(application);
        //传入当前环境
        AgreementLinks.setEnvironment(environment);
    }
}
