/*
 * Binds a list of order beans into order cards. Each card shows the seller, product, price,
 * quantity and time, a status label, and up to four action buttons. The button captions depend on
 * the order's state, its refund status and whether it is a pickup order. onCreateViewHolder
 * inflates a card and MyHolder looks up its views once; onBindViewHolder then fills those views
 * for a position. Taps are not acted on here: each one goes to the single OnItemClickListener as a
 * position plus a text, so the caller must install that listener with setOnItemClickListener.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.bean.DataListBean;
import com.dorrivik.sysxuser.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopOrderAdapter extends RecyclerView.Adapter<ShopOrderAdapter.MyHolder> {

    private Context context;
    /**
     * Only the reference is stored, and items are read by position at bind time, so after the
     * caller changes this list the adapter has to be notified before rows reflect it.
     */
    private List<DataListBean> list;
    /**
     * Null until setOnItemClickListener is called; every button and card tap in onBindViewHolder
     * goes through it.
     */
    private OnItemClickListener onItemClickListener;

    public ShopOrderAdapter(Context context, List<DataListBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the layout's root params be resolved against it.
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_shop_order, parent, false);
        return new MyHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        DataListBean dataListBean = list.get(position);

        /**
         * state=订单状态:0=待付款,1=待发货,2=待收货,3=待评价
         * 4=已关闭,5=退款中,7=已完成

         * refund=退款状态:1=商家确认中,2=商家已确认,5=处理中
         *
         * postType 1表示自提订单
         */
        String state = dataListBean.state != null ? dataListBean.state : "";
        // As with state, a null refund becomes an empty string so the switch statements below can
        // run, since switching on a null String throws NullPointerException.
        String refund = dataListBean.refund != null ? dataListBean.refund : "";

        // Only the exact string "1" marks a pickup order; null or any other value is treated as a
        // delivered order.
        boolean zitiOrder = "1".equals(dataListBean.postType);


        GlideUtil.setHeadImag(context, dataListBean.sicon, holder.riIcon);
        holder.tvName.setText(dataListBean.sname);
        GlideUtil.setImag(context, dataListBean.icon, holder.riShopIcon);
        holder.tvProductName.setText(dataListBean.title);
        holder.tvPrice.setText(dataListBean.amount);
        // The quantity is prefixed with a full-width x, so qty "2" shows as "ｘ2".
        holder.tvNum.setText("ｘ" + dataListBean.qty);
        holder.tvTime.setText(dataListBean.createDate);

        // tvType is also reused by the refund cases below, which make it visible again and
        // overwrite this text.
        if (zitiOrder) {
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setText("自提订单");
        } else {
            holder.tvType.setVisibility(View.GONE);
        }

        // Holders are recycled between positions, so all four buttons and the status text are
        // reset before the switch, and each case shows only the buttons it names. A state outside
        // the listed cases, including an empty one, leaves a blank status and no buttons.
        holder.tvButton4.setVisibility(View.GONE);
        holder.tvButton3.setVisibility(View.GONE);
        holder.tvButton2.setVisibility(View.GONE);
        holder.tvButton1.setVisibility(View.GONE);

        holder.tvState.setText("");
        switch (state) {
            case "0":    //待付款
                holder.tvState.setText("待付款");

                holder.tvButton1.setVisibility(View.VISIBLE);
                holder.tvButton1.setText("去付款");

                holder.tvButton2.setVisibility(View.VISIBLE);
                holder.tvButton2.setText("取消订单");

                holder.tvButton3.setVisibility(View.VISIBLE);
                holder.tvButton3.setText("联系卖家");
                break;
            case "1":    //待发货
                holder.tvState.setText("待发货");

                holder.tvButton2.setVisibility(View.VISIBLE);
                holder.tvButton2.setText("售后");

                holder.tvButton3.setVisibility(View.VISIBLE);
                holder.tvButton3.setText("取消订单");

                holder.tvButton4.setVisibility(View.VISIBLE);
                holder.tvButton4.setText("联系卖家");
                break;
            case "2":    //待收货
                holder.tvState.setText("待收货");

                holder.tvButton1.setVisibility(View.VISIBLE);
                // Pickup and delivered orders awaiting receipt differ only in the captions of
                // tvButton1 and tvButton3; tvButton4 and tvButton2 are the same for both.
                if (zitiOrder) {
                    holder.tvButton1.setText("确认提货");

                    holder.tvButton3.setVisibility(View.VISIBLE);
                    holder.tvButton3.setText("自提信息");

                    holder.tvButton4.setVisibility(View.VISIBLE);
                    holder.tvButton4.setText("联系卖家");
                } else {
                    holder.tvButton1.setText("确认收货");

                    holder.tvButton3.setVisibility(View.VISIBLE);
                    holder.tvButton3.setText("查看物流");

                    holder.tvButton4.setVisibility(View.VISIBLE);
                    holder.tvButton4.setText("联系卖家");
                }

                holder.tvButton2.setVisibility(View.VISIBLE);
                holder.tvButton2.setText("售后");
                break;
            case "3":    //待评价
                holder.tvState.setText("待评价");

                holder.tvButton1.setVisibility(View.VISIBLE);
                holder.tvButton1.setText("评价");

                holder.tvButton3.setVisibility(View.VISIBLE);
                holder.tvButton3.setText("联系卖家");
                break;
            case "4":    //已关闭
                holder.tvState.setText("已关闭");

                holder.tvButton3.setVisibility(View.VISIBLE);
                holder.tvButton3.setText("联系卖家");
                break;
            // States 5 and 6 share a nested switch on refund, and tvType is shown here whether or
            // not the order is a pickup order, with its text replaced by the refund stage.
            case "5":
            case "6":
                holder.tvType.setVisibility(View.VISIBLE);

                switch (refund) {
                    case "1":  //商家确认中
                        holder.tvState.setText("卖家确认中");
                        holder.tvType.setText("处理中");

                        holder.llButton.setVisibility(View.VISIBLE);
                        holder.viLine.setVisibility(View.VISIBLE);

                        holder.tvButton3.setVisibility(View.VISIBLE);
                        holder.tvButton3.setText("取消售后");

                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton4.setText("联系卖家");
                        break;
                    case "2":  //商家已确认
                        holder.tvState.setText("卖家已确认");
                        holder.tvType.setText("处理中");

                        holder.llButton.setVisibility(View.VISIBLE);
                        holder.viLine.setVisibility(View.VISIBLE);

                        holder.tvButton2.setVisibility(View.VISIBLE);
                        holder.tvButton2.setText("取消售后");

                        holder.tvButton3.setVisibility(View.VISIBLE);
                        holder.tvButton3.setText("寄回快递");

                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton4.setText("联系卖家");
                        break;
                    case "5":   //处理中
                        holder.tvState.setText("处理中");
                        holder.tvType.setText("处理中");

                        holder.llButton.setVisibility(View.VISIBLE);
                        holder.viLine.setVisibility(View.VISIBLE);

                        holder.tvButton2.setVisibility(View.VISIBLE);
                        holder.tvButton2.setText("取消售后");

                        holder.tvButton3.setVisibility(View.VISIBLE);
                        holder.tvButton3.setText("快递信息");

                        holder.tvButton4.setVisibility(View.VISIBLE);
                        holder.tvButton4.setText("联系卖家");
                        break;
                    // Refund codes 3, 4, 6 and 7 all end in a closed stage with a single contact
                    // button in tvButton2.
                    case "3":
                    case "4":
                    case "6":
                    case "7":
                        holder.tvState.setText("退款/售后");
                        holder.tvType.setText("已关闭");

                        holder.tvButton2.setVisibility(View.VISIBLE);
                        holder.tvButton2.setText("联系卖家");

                        break;
                    // Covers an empty or unlisted refund code; the label then depends on the outer
                    // state, e.g. state "5" shows "退款中" while state "6" shows "退款/售后".
                    default:
                        holder.tvState.setText("5".equals(state) ? "退款中" : "退款/售后");

                        holder.tvType.setText("处理中");

                        holder.tvButton2.setVisibility(View.VISIBLE);
                        holder.tvButton2.setText("联系卖家");
                        break;
                }
                break;
            case "7":    //已完成
                holder.tvState.setText("已完成");

                holder.tvButton2.setVisibility(View.VISIBLE);
                holder.tvButton2.setText("联系卖家");
                break;
        }

        // Each listener reads the button's caption at tap time, so the receiver tells actions
        // apart by text rather than by slot. For example, tvButton2 sends "取消订单" for state "0" but
        // "售后" for state "1". The position passed is the one captured when this holder was last
        // bound.
        holder.tvButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position, holder.tvButton1.getText().toString());
            }
        });
        holder.tvButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position, holder.tvButton2.getText().toString());
            }
        });
        holder.tvButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position, holder.tvButton3.getText().toString());
            }
        });
        holder.tvButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position, holder.tvButton4.getText().toString());
            }
        });
        // A tap anywhere else on the card sends the fixed text "详情", whatever the order state.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClickListener(position, "详情");
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the card's views once per inflated item so each bind skips findViewById lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private RoundedImageView riIcon;
        private TextView tvName;
        private TextView tvState;
        private RoundedImageView riShopIcon;
        private TextView tvProductName;
        private TextView tvPrice;
        private TextView tvNum;
        private TextView tvTime;
        private TextView tvButton4;
        private TextView tvButton3;
        private LinearLayout llButton;
        private TextView tvButton1;
        private TextView tvButton2;
        private TextView tvType;
        private View viLine;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            riIcon = itemView.findViewById(R.id.riIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvState = itemView.findViewById(R.id.tvState);
            riShopIcon = itemView.findViewById(R.id.riShopIcon);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvNum = itemView.findViewById(R.id.tvNum);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvButton4 = itemView.findViewById(R.id.tvButton4);
            tvButton3 = itemView.findViewById(R.id.tvButton3);
            llButton = itemView.findViewById(R.id.llButton);
            tvButton1 = itemView.findViewById(R.id.tvButton1);
            tvButton2 = itemView.findViewById(R.id.tvButton2);
            tvType = itemView.findViewById(R.id.tvType);
            viLine = itemView.findViewById(R.id.viLine);
        }
    }

    /**
     * Replaces any previous listener; one listener serves every row and every button.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * type carries either a button's display caption or "详情", so implementations must compare
         * against those exact strings.
         */
        void OnItemClickListener(int position, String type);
    }
}
