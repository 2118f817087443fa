/*
 * Item callback for the observers; they call onError only for ApiException codes 200 and -2.
 */
package com.galtalin.baselibrary.rxjava;

public interface SubscriberOnNextListener<T> {

    void onNext(T t);

    void onError();

}
