package com.dorrivik.sysxuser.base.http;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback of an OkHttpHelper request. mType is the class the reply is parsed into: the one given,
 * else the type argument of the subclass (new BaseCallback&lt;ResultBean&gt;() {...}).
 */
public abstract class BaseCallback<T> {

    public Type mType;

    public BaseCallback() {
        mType = getSuperclassTypeParameter(getClass());
    }

    public BaseCallback(Class<T> clazz) {
        mType = clazz;
    }

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        while (!(superclass instanceof ParameterizedType)) {
            if (!(superclass instanceof Class) || superclass == Object.class) {
                throw new RuntimeException("Missing type parameter.");
            }
            superclass = ((Class<?>) superclass).getGenericSuperclass();
        }
        return $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    }

    public abstract void onBeforeRequest(Request request);

    public abstract void onFailure(Request request, Exception e);

    /** Called with every reply, before it is parsed. */
    public abstract void onResponse(Response response);

    /** Called when the reply parsed and its result is "0". */
    public abstract void onSuccess(Response response, T t);

    /** Called when the reply failed: an HTTP error, a parse error or a result other than "0". */
    public abstract void onError(Response response, int code, Exception e);
}
