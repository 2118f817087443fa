/* Stand-in for JVerification's PrivacyBean: an agreement's name and URL on the login page, which is never shown here. */
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    public PrivacyBean(String name, String url, String separator) {
    }
}
