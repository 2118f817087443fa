/*
 * Renders a goods info chat message as a card with a rounded image, a text line and a price, and
 * opens the product detail screen on click. The values come from a CustomerGoodsInfoBean. The
 * click handler pulls the product id out of the link's "id" query parameter and starts
 * ProductDetailFra with it.
 */
package com.dorrivik.sysxuser.im.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorrivik.sysxuser.App;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.biz.RJump;
import com.dorrivik.sysxuser.ui.fragment.fra.ProductDetailFra;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor binds the child views once; layoutVariableViews fills them for each bound
 * message.
 */
public class CustomerGoodsInfoHolder extends MessageContentHolder {
    public static final String TAG = CustomerGoodsInfoHolder.class.getSimpleName();
    private ImageView imageView;
    private TextView titleView;
    private TextView priceView;
    private TextView buyView;

    public CustomerGoodsInfoHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_head);
        titleView = itemView.findViewById(R.id.tv_title);
        priceView = itemView.findViewById(R.id.tv_price);
        buyView = itemView.findViewById(R.id.tv_buy);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // The corner radius in dp, converted to pixels when the image is loaded.
        int imageRadius = 4;
        String imageUrl = "";
        String title = "";
        String link = "";
        String description = "";
        String price = "";
        // When the message is not a CustomerGoodsInfoBean, every value stays an empty string, so
        // the card shows blank text.
        if (msg instanceof CustomerGoodsInfoBean) {
            title = ((CustomerGoodsInfoBean) msg).getTitle();
            description = ((CustomerGoodsInfoBean) msg).getDescription();
            price = ((CustomerGoodsInfoBean) msg).getPrice();
            link = ((CustomerGoodsInfoBean) msg).getLink();
            imageUrl = ((CustomerGoodsInfoBean) msg).getImageUrl();
        }
        // Both listener methods return false, so Glide still handles the result itself; failures
        // are only logged.
        GlideEngine.loadCornerImageWithoutPlaceHolder(imageView, imageUrl, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                TUIChatLog.e(TAG, "onLoadFailed e=" + e);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }, ScreenUtil.dip2px(imageRadius));
        // The text view bound to tv_title shows the description, not the title.
        titleView.setText(description);
        priceView.setText(price);
        msgContentFrame.setClickable(true);
        // Copied into a local that is assigned once, so the lambda can capture it.
        String finalLink = link;
        msgContentFrame.setOnClickListener(view -> {
            //跳链接
            if (!finalLink.isEmpty()) {
                // Only links containing "shopDetail" lead anywhere; any other non-empty link makes
                // the click do nothing.
                if (finalLink.contains("shopDetail")) {
                    // The value of the "id" parameter becomes the product id. For example,
                    // "shopDetail?id=42&from=chat" gives "42"; any query after the id is dropped.
                    Matcher idMatcher = Pattern.compile("(?:^|[^A-Za-z0-9_])id=([^&#]+)").matcher(finalLink);
                    // The character class before "id=" keeps a key such as "goodsid=" from
                    // matching; if no id is found, the click does nothing.
                    if (idMatcher.find()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", idMatcher.group(1));
                        // Starts the fragment from the application context, not from the holder's
                        // view.
                        RJump.INSTANCE.startFragment(App.Companion.instance(), ProductDetailFra.class, bundle);
                    }
                }
            }

        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_goods_order;
    }

}
