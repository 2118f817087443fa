/*
 * Has the same result and resultNote pair as BaseBean, plus a data payload of type T.
 */
package com.dorrivik.sysxuser.bean;

public class BaseBean2<T>{

        public String resultNote;
        public String result;
        public T data;
}
