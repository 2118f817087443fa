/* Stand-in for TUIKit's DraftInfo: a chat's unsent text and when it was saved. */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class DraftInfo {

    private String draftText;
    private long draftTime;

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}
