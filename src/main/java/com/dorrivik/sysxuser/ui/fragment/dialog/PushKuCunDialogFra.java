/*
 * Lets the user choose between two stock modes and, in the second mode, a count, then returns the
 * mode and the count as strings. The caller seeds stockType and stock through setOnItemClick.
 * onCreateView shows the seeded count and styles the two mode buttons; the mode buttons restyle
 * them and reset the count, and the plus and minus icons edit the count in etNum. Confirming sends
 * the mode with a count taken from the field or from stock, then dismisses.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.StringUtil;

public class PushKuCunDialogFra extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    Unbinder unbinder;
    Window window;
    View frView;

    private OnItemClick onItemClick;

    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.tvDan)
    TextView tvDan;
    @BindView(R.id.tvDuo)
    TextView tvDuo;
    @BindView(R.id.imJian)
    ImageView imJian;
    @BindView(R.id.etNum)
    EditText etNum;
    @BindView(R.id.imJia)
    ImageView imJia;
    @BindView(R.id.llDuo)
    LinearLayout llDuo;
    /**
     * "0" selects the first mode, where the count row is hidden; any other value, "1" when set by
     * a tap, shows the count row.
     */
    private String stockType = "0";
    /**
     * The count as text; it mirrors etNum after plus or minus and serves as the fallback when the
     * field is empty.
     */
    private String stock = "1";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //根据xml文件的布局，生成View对象
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_push_kucun, null);
        unbinder = ButterKnife.bind(this, frView);
        // An empty seeded count falls back to "1" and leaves etNum untouched; otherwise the field
        // shows the seeded value.
        if (StringUtil.isEmpty(stock)) {
            stock = "1";
        } else {
            etNum.setText(stock);
        }
        if (StringUtil.isEmpty(stockType)) {
            stockType = "0";
        } else {
            // Both branches set stock to "1"; etNum keeps the text shown above, and confirm in the
            // second mode reads the field first.
            if (stockType.equals("0")) {
                stock = "1";
                // The selected button gets the #EA3E23 text color and the _true background, and
                // the other gets #333333 with the plain background; the tvDan and tvDuo cases
                // repeat the same styling.
                tvDan.setTextColor(Color.parseColor("#EA3E23"));
                tvDuo.setTextColor(Color.parseColor("#333333"));
                tvDan.setBackgroundResource(R.drawable.bg_fahuofangshi_true);
                tvDuo.setBackgroundResource(R.drawable.bg_fahuofangshi);
                llDuo.setVisibility(View.GONE);
            } else {
                stock = "1";
                tvDan.setTextColor(Color.parseColor("#333333"));
                tvDuo.setTextColor(Color.parseColor("#EA3E23"));
                tvDan.setBackgroundResource(R.drawable.bg_fahuofangshi);
                tvDuo.setBackgroundResource(R.drawable.bg_fahuofangshi_true);
                llDuo.setVisibility(View.VISIBLE);
            }
        }
        imDismiss.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvDan.setOnClickListener(this);
        tvDuo.setOnClickListener(this);
        imJian.setOnClickListener(this);
        imJia.setOnClickListener(this);
        return frView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvOk:
                // Without a callback, confirm only closes the dialog.
                if (onItemClick == null) {
                    dismiss();
                    break;
                }
                // In the first mode the count sent is stock, normally "1". In the second mode the
                // field's text wins, so "5" is sent as it stands, and only an empty field falls
                // back to stock.
                if (stockType.equals("0")) {
                    onItemClick.onItemClick(stockType, stock);
                } else {
                    if (!StringUtil.isEmpty(etNum.getText().toString())) {
                        onItemClick.onItemClick(stockType, etNum.getText().toString());
                    } else {
                        onItemClick.onItemClick(stockType, stock);
                    }
                }
                dismiss();
                break;
            case R.id.tvDan:
                // Switching mode resets stock to "1" but leaves etNum's text unchanged.
                stockType = "0";
                stock = "1";
                tvDan.setTextColor(Color.parseColor("#EA3E23"));
                tvDuo.setTextColor(Color.parseColor("#333333"));
                tvDan.setBackgroundResource(R.drawable.bg_fahuofangshi_true);
                tvDuo.setBackgroundResource(R.drawable.bg_fahuofangshi);
                llDuo.setVisibility(View.GONE);
                break;
            case R.id.tvDuo:
                stockType = "1";
                stock = "1";
                tvDan.setTextColor(Color.parseColor("#333333"));
                tvDuo.setTextColor(Color.parseColor("#EA3E23"));
                tvDan.setBackgroundResource(R.drawable.bg_fahuofangshi);
                tvDuo.setBackgroundResource(R.drawable.bg_fahuofangshi_true);
                llDuo.setVisibility(View.VISIBLE);
                break;
            case R.id.imJia:
                if (StringUtil.isEmpty(etNum.getText().toString())) {
                    etNum.setText("1");
                }
                // An empty field counts as 1 first, so plus gives 2. Text that Integer.parseInt
                // cannot read, here and for minus, leaves the count as it is.
                int num;
                try {
                    num = Integer.parseInt(etNum.getText().toString()) + 1;
                } catch (NumberFormatException e) {
                    break;
                }
                etNum.setText(num + "");
                stock = num + "";
                break;
            case R.id.imJian:
                if (StringUtil.isEmpty(etNum.getText().toString())) {
                    etNum.setText("1");
                }
                int num1;
                try {
                    num1 = Integer.parseInt(etNum.getText().toString());
                } catch (NumberFormatException e) {
                    break;
                }
                // Minus never goes below 1: at 1 the value stays 1 and is written back, and at 4
                // it becomes 3.
                if (num1 > 1) {
                    num1 = num1 - 1;
                }
                etNum.setText(num1 + "");
                stock = num1 + "";
                break;
        }
    }

    /**
     * Seeds the mode and count before show. These values take effect only when onCreateView reads
     * them, so later calls do not change a dialog that is already visible.
     */
    public PushKuCunDialogFra setOnItemClick(String stockType1, String stock1, OnItemClick onItemClick1) {
        onItemClick = onItemClick1;
        stockType = stockType1;
        stock = stock1;
        return this;
    }

    public interface OnItemClick {

        void onItemClick(String stockType, String stock);
    }

    //自定义的参数尺寸，在图层对象创建好之后
    @Override
    public void onResume() {
        super.onResume();

        //设置窗口大小与位置
        window = getDialog().getWindow();
        //给窗口设置背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        //调整位置与尺寸
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(attributes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
