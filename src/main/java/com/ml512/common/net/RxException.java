package com.ml512.common.net;

import java.io.IOException;

/**
 * A failed request as the observers see it: the server's code and message, or the local error.
 */
public class RxException extends Exception {
    /** Code of a failure that did not come from the server's envelope. */
    public static final String LOCAL_ERROR = "990005";

    public String code;
    public String msg;

    public RxException(Throwable cause, String code, String msg) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isNetworkError() {
        return getCause() instanceof IOException;
    }
}
