/*
 * Stand-in for DSBridge's DWebView on the X5 WebView (wendu.dsbridge), which no registry serves: page
 * script calls _dsbridge.call("[namespace.]method", '{"data":...,"_dscbstub":"cb"}'); the method of the
 * added object marked @JavascriptInterface runs with the data, returning {"code":0,"data":...}, or, when
 * it takes a CompletionHandler, later calling window[cb](value) on the page.
 */
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private final Map<String, Object> javaScriptObjects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        javaScriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject result = new JSONObject();
            try {
                result.put("code", -1);
                int dot = methodName.lastIndexOf('.');
                Object target = javaScriptObjects.get(dot < 0 ? "" : methodName.substring(0, dot));
                String name = methodName.substring(dot + 1);
                JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
                Object data = args.isNull("data") ? null : args.opt("data");
                String callback = args.optString("_dscbstub", "");
                if (target == null) {
                    return result.toString();
                }
                if (!callback.isEmpty()) {
                    Method method = target.getClass().getMethod(name, Object.class, CompletionHandler.class);
                    if (method.isAnnotationPresent(JavascriptInterface.class)) {
                        CompletionHandler<Object> handler = value -> post(() -> respond(callback, value));
                        method.invoke(target, data, handler);
                        result.put("code", 0);
                    }
                } else {
                    Method method = target.getClass().getMethod(name, Object.class);
                    if (method.isAnnotationPresent(JavascriptInterface.class)) {
                        result.put("data", method.invoke(target, data));
                        result.put("code", 0);
                    }
                }
            } catch (ReflectiveOperationException | JSONException e) {
                // An unknown method or a failing call leaves code -1 for the page.
            }
            return result.toString();
        }
    }

    private void respond(String callback, Object value) {
        try {
            String json = new JSONObject().put("data", value).toString();
            evaluateJavascript("try{window['" + callback + "'](" + json + ".data);delete window['" + callback
                    + "'];}catch(e){}", null);
        } catch (JSONException ignored) {
            // A value JSON cannot hold is not sent.
        }
    }
}
