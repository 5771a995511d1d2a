/*
 * A final BaseEntity subtype that keeps its own copies of the code, message and payload given to
 * the constructor and answers every getter from those copies. success is true only for code 200.
 */
package com.cloud.speed.entity;

/**
 * 基础实体类
 */
public final class AppBaseEntity<T> extends BaseEntity<T> {

    private final Integer code;
    private final String responseMsg;
    private final T response;

    public AppBaseEntity(Integer code, String msg, T t) {
        super(code, msg, t);
        this.code = code;
        this.responseMsg = msg;
        this.response = t;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public T getData() {
        return response;
    }

    @Override
    public String getMessage() {
        return responseMsg;
    }

    @Override
    public boolean success() {
        Integer value = code;
        // A null code gives false instead of failing on unboxing.
        return value != null && value == 200;
    }

}
