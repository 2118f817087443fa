/* Stand-in for JPush's JPushCollectControl (cn.jpush.android.data): which device data may be collected. */
package cn.jpush.android.data;

public class JPushCollectControl {

    private JPushCollectControl() {
    }

    /**
     * Every setter ignores its flag; build gives a control holding no settings.
     */
    public static class Builder {

        public Builder imei(boolean enable) { return this; }
        public Builder mac(boolean enable) { return this; }
        public Builder imsi(boolean enable) { return this; }
        public Builder ssid(boolean enable) { return this; }
        public Builder bssid(boolean enable) { return this; }
        public Builder wifi(boolean enable) { return this; }
        public Builder cell(boolean enable) { return this; }

        public JPushCollectControl build() {
            return new JPushCollectControl();
        }
    }
}
