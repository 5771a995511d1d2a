/*
 * A serializable response wrapper that holds a result code, a message and a typed payload. success
 * is true only when the code is 200. The five-argument constructor follows the Kotlin
 * default-argument pattern: each bit set in defaultFlag replaces one argument with its default
 * value.
 */
package com.cloud.speed.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 基础实体类
 */
public class BaseEntity<T> implements Serializable {
    private Integer errorCode;
    private String errorMsg;
    private T data;

    public Integer getCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.errorMsg;
    }

    public T getData() {
        return (T) this.data;
    }

    public boolean success() {
        Integer value = this.errorCode;
        // A null code is treated as failure.
        return value != null && value == 200;
    }

    public BaseEntity() {
        // Flag 7 sets all three bits, so this constructor produces code 1, the default error text
        // and null data.
        this((Integer)null, (String)null, (Object)null, 7, null);
    }

    public BaseEntity(Integer errorCode, String message, T data) {
        this.errorCode = errorCode;
        this.errorMsg = message;
        this.data = (T) data;
    }

    public BaseEntity(Integer errorCode, String errorMsg, Object data, int defaultFlag, DefaultConstructorMarker marker) {
        // Bit 1 replaces the code with 1, bit 2 replaces the message with the default text, and
        // bit 4 makes the data null. For example, flag 5 keeps only the given message.
        this((defaultFlag & 1) != 0 ? Integer.valueOf(1) : errorCode,
                (defaultFlag & 2) != 0 ? "错误信息为空" : errorMsg,
                (T) ((defaultFlag & 4) != 0 ? null : data));
    }
}
