/* Stand-in for JVerification's RequestCallback: a result code and its content. */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {

    void onResult(int code, T content);
}
