/*
 * Gson factory that supplies a StringAdapter for String-typed values and returns null for any
 * other type, which makes Gson fall back to its other adapters.
 */
package com.galtalin.baselibrary.net.convert;

import com.galtalin.baselibrary.net.StringAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringAdapter();
    }
}
