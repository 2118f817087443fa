/*
 * Base screen for a chat that reads the launching Intent's extras into a C2CChatInfo or
 * GroupChatInfo and passes them on. onCreate inflates the layout and binds the header and product
 * views before it calls initChat, so subclasses can use those fields. onNewIntent runs the same
 * path again for each new Intent. Extras that give a valid chat go to the abstract
 * initChat(ChatInfo, ResultBean) together with the optional "bean" extra. Otherwise a toast is
 * shown and the activity finishes.
 */
package com.dorrivik.sysxuser.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.ResultBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.List;

/**
 * Subclasses supply initChat(ChatInfo, ResultBean). The public view fields are set in onCreate
 * before that call and can be used inside it.
 */
public abstract class TUIBaseChatActivity1 extends BaseLightActivity {

    private static final String TAG = TUIBaseChatActivity1.class.getSimpleName();

    public ImageView imFinish;
    public TextView tvName;    public RelativeLayout empty_view;

    public RoundedImageView riIcon;
    public TextView tvTile;
    public TextView tvPay;    public TextView tvPrice;
    public TextView tvSite;
    public LinearLayout llProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "onCreate " + this);
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.tuichat_chat_activity_layout1);

        imFinish = findViewById(R.id.imFinish);
        tvName = findViewById(R.id.tvName);
        riIcon = findViewById(R.id.riIcon);
        tvTile = findViewById(R.id.tvTile);
        tvPay = findViewById(R.id.tvPay);
        tvPrice = findViewById(R.id.tvPrice);
        tvSite = findViewById(R.id.tvSite);
        llProduct = findViewById(R.id.llProduct);
        empty_view = findViewById(R.id.empty_view);
        // Runs last so that every view field is already bound when the subclass's initChat runs.
        initChat(getIntent());
    }

    private void initView() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        TUIChatLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Reuses the existing views and builds the chat again from the new Intent's extras.
        initChat(intent);
    }

    @Override
    protected void onResume() {
        TUIChatLog.i(TAG, "onResume");
        super.onResume();
    }

    private void initChat(Intent intent) {
        Bundle extras = intent.getExtras();
        TUIChatLog.i(TAG, "bundle: " + extras + " intent: " + intent);
        ChatInfo chatInfo = getChatInfo(intent);
        TUIChatLog.i(TAG, "start chatActivity chatInfo: " + chatInfo);
        if (null != chatInfo) {
            // The "bean" extra is optional; when it is absent, null is passed to the subclass.
            ResultBean bean = (ResultBean) intent.getSerializableExtra("bean");
            initChat(chatInfo, bean);
        } else {
            // A missing or unknown chatType, or an empty chatId, ends up here and the screen
            // closes.
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.");
            TUIChatLog.e(TAG, "init chat failed , chatInfo is empty.");
            finish();
        }
    }

    /**
     * Called with a non-null ChatInfo; bean may be null.
     */
    public abstract void initChat(ChatInfo chatInfo,ResultBean bean);

    // 单聊映射的实体类是 C2CChatInfo；群聊映射的实体类是 GroupChatInfo。
    private ChatInfo getChatInfo(Intent intent) {
        ChatInfo chatInfo;

        // A chatType extra that is missing reads as 0, which the switch treats like any other
        // unlisted type.
        int chatType = intent.getIntExtra("chatType", 0);

        switch (chatType) {
            case ChatInfo.TYPE_C2C:
                chatInfo = new C2CChatInfo();
                break;
            case ChatInfo.TYPE_GROUP:
                chatInfo = new GroupChatInfo();
                break;
            default:
                // Unknown chat types are rejected before any field is filled in.
                return null;
        }

        chatInfo.setType(chatType);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0));
        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        chatInfo.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));
        chatInfo.setFaceUrl(intent.getStringExtra("faceUrl"));
        // Audio call, video call and room each default to enabled when the extra is absent.
        chatInfo.setEnableAudioCall(intent.getBooleanExtra("enableAudioCall", true));
        chatInfo.setEnableVideoCall(intent.getBooleanExtra("enableVideoCall", true));
        chatInfo.setEnableRoom(intent.getBooleanExtra("enableRoom", true));

        // Only group chats get the group name, type and notice; the cast is valid because of the
        // switch above.
        if (chatType == ChatInfo.TYPE_GROUP) {
            GroupChatInfo groupChatInfo = (GroupChatInfo) chatInfo;
            groupChatInfo.setGroupName(intent.getStringExtra("groupName"));
            groupChatInfo.setGroupType(intent.getStringExtra("groupType"));
            groupChatInfo.setNotice(intent.getStringExtra("notice"));

        }

        // Checked after the fields are filled in, so an empty or missing chatId still makes the
        // method return null.
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }

        return chatInfo;
    }
}
