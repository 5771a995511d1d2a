package com.google.gson;

import reflect.TypeRef;

/** R8 name of Gson: b is fromJson with a type token. */
public final class n_2 {
    private final Gson gson = new Gson();

    public <T> T b(String json, TypeRef<T> type) {
        return gson.fromJson(json, type.token);
    }
}
