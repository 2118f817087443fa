/*
 * Shows a bottom-anchored filter dialog where the user picks a price range and a publish-time
 * option, then hands the choices back through OnItemClick. Price state lives only in the two
 * EditTexts: the preset chips write that text, the text watchers react to it, and setSelect
 * decides from it which price chip is lit. Time state lives in timeType, set only by setTime.
 * Callers pass earlier values through setFilterValues and a listener through setOnItemClick before
 * the view is created, and onCreateView binds views, attaches watchers and listeners, then
 * restores those values. Done checks the inputs, reports the raw strings and dismisses.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.utils.AppUtil;
import com.dorrivik.sysxuser.utils.StringUtil;
import com.dorrivik.sysxuser.utils.ToastUtil;

/**
 * Implements OnClickListener itself, so every chip, the close icon and Done are handled by the one
 * switch in onClick.
 */
public class ShopShaixuanDialogFra extends DialogFragment implements View.OnClickListener{
    View frView;
    Unbinder unbinder;
    @BindView(R.id.imDismiss)
    ImageView imDismiss;
    @BindView(R.id.etMin)
    EditText etMin;
    @BindView(R.id.etMAX)
    EditText etMAX;
    @BindView(R.id.tvPrice1)
    TextView tvPrice1;
    @BindView(R.id.tvPrice2)
    TextView tvPrice2;
    @BindView(R.id.tvPrice3)
    TextView tvPrice3;
    @BindView(R.id.tvYiTian)
    TextView tvYiTian;
    @BindView(R.id.tvSanTian)
    TextView tvSanTian;
    @BindView(R.id.tvQiTian)
    TextView tvQiTian;
    @BindView(R.id.tvWanCheng)
    TextView tvWanCheng;

    /**
     * Looked up again on each onResume to place and size the dialog.
     */
    Window window;
    private OnItemClick onItemClick;
    /**
     * timeType stays null until setTime runs, which Done treats as no time chosen; priceType is
     * read only inside setPrice itself.
     */
    private String priceType, timeType;
    /**
     * Filled by setFilterValues; a null price leaves that box untouched on restore, and a time
     * value other than "0", "1" or "2" restores no chip.
     */
    private String initialMinPrice, initialMaxPrice, initialTimeType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, so this comes
        // before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_shop_shaixuan, null);
        // From here on the @BindView fields are usable; onDestroyView clears them again.
        unbinder = ButterKnife.bind(this, frView);

        // Any change to the minimum, typed or set by code, clears all price chips through
        // setPrice(-1), whose closing setSelect relights a chip only when the text matches a
        // preset.
        etMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setPrice(-1);
            }
        });
        // Same reset for the maximum box, so typing e.g. 150 leaves no chip lit, because no preset
        // has that bound.
        etMAX.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setPrice(-1);
            }
        });

        tvPrice1.setOnClickListener(this);
        tvPrice2.setOnClickListener(this);
        tvPrice3.setOnClickListener(this);
        tvYiTian.setOnClickListener(this);
        tvSanTian.setOnClickListener(this);
        tvQiTian.setOnClickListener(this);
        tvWanCheng.setOnClickListener(this);
        // These listeners and watchers are in place before the restore below, so the restored text
        // also drives chip highlighting.
        imDismiss.setOnClickListener(this);
        
        // 恢复上次的筛选值
        restoreFilterValues();
        
        return frView;
    }

    @Override
    public void onClick(View view) {
        // Chips call setPrice or setTime with 0, 1 or 2 in the order of their fields; Done
        // validates before reporting.
        switch (view.getId()) {
            case R.id.imDismiss:
                dismiss();
                break;
            case R.id.tvPrice1:
                setPrice(0);
                break;
            case R.id.tvPrice2:
                setPrice(1);
                break;
            case R.id.tvPrice3:
                setPrice(2);
                break;
            case R.id.tvYiTian:
                setTime(0);
                break;
            case R.id.tvSanTian:
                setTime(1);
                break;
            case R.id.tvQiTian:
                setTime(2);
                break;
            case R.id.tvWanCheng:
                // At least one price bound is required: min "200" with max "" passes, while both
                // empty shows a toast and keeps the dialog open.
                if (StringUtil.isEmpty(etMin.getText().toString())&&StringUtil.isEmpty(etMAX.getText().toString())){
                    ToastUtil.show("请选择价格区间");
                    return;
                }
                // A time chip must have been picked in this session or restored, otherwise
                // timeType is null and Done stops here.
                if (StringUtil.isEmpty(timeType)){
                    ToastUtil.show("请选择发布时间");
                    return;
                }
                if (onItemClick != null) {
                    // The strings are passed exactly as in the boxes, not trimmed or parsed, so a
                    // receiver sees blanks and arbitrary text as typed.
                    onItemClick.onItemClick(etMin.getText().toString(),etMAX.getText().toString(),timeType);
                }
                dismiss();
                break;
        }
    }

    /**
     * Type 0, 1 or 2 lights that chip and writes its preset bounds (0 to 100, 100 to 200, or 200
     * with no maximum); -1 only clears all chips. Each setText fires the watchers, which call
     * setPrice(-1) again, so for type 0 the nested calls clear the chips twice and leave priceType
     * at "-1"; the chip that ends lit is decided by setSelect from the text, here "0" and "100"
     * giving tvPrice1.
     */
    private void setPrice(int type) {
        priceType = type + "";
        if (priceType.equals("-1")) {
            tvPrice1.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvPrice1.setTextColor(Color.parseColor("#333333"));
            tvPrice2.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvPrice2.setTextColor(Color.parseColor("#333333"));
            tvPrice3.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvPrice3.setTextColor(Color.parseColor("#333333"));
        } else if (priceType.equals("0")) {
            tvPrice1.setBackgroundResource(R.drawable.bg_border_ea3e23_10dp);
            tvPrice1.setTextColor(Color.parseColor("#EA3E23"));
            tvPrice2.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvPrice2.setTextColor(Color.parseColor("#333333"));
            tvPrice3.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvPrice3.setTextColor(Color.parseColor("#333333"));
            etMin.setText("0");
            etMAX.setText("100");
        } else if (priceType.equals("1")) {
            tvPrice1.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvPrice1.setTextColor(Color.parseColor("#333333"));
            tvPrice2.setBackgroundResource(R.drawable.bg_border_ea3e23_10dp);
            tvPrice2.setTextColor(Color.parseColor("#EA3E23"));
            tvPrice3.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvPrice3.setTextColor(Color.parseColor("#333333"));
            etMin.setText("100");
            etMAX.setText("200");
        } else if (priceType.equals("2")) {
            tvPrice1.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvPrice1.setTextColor(Color.parseColor("#333333"));
            tvPrice2.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvPrice2.setTextColor(Color.parseColor("#333333"));
            tvPrice3.setBackgroundResource(R.drawable.bg_border_ea3e23_10dp);
            tvPrice3.setTextColor(Color.parseColor("#EA3E23"));
            etMin.setText("200");
            // An empty maximum makes the third preset open-ended; setSelect matches it in its
            // minimum-only branch.
            etMAX.setText("");
        }

        // Run after the text is written, so the highlight agrees with what the boxes finally hold.
        setSelect();
    }

    /**
     * Lights the chip whose preset equals the current box text, by exact string comparison: "0"
     * and "100", or an empty minimum with "100", picks the first chip, "100" and "200" the second,
     * and "200" with an empty maximum the third. It never clears chips, so a reset has to come
     * first, as setPrice(-1) does; for other text such as "50" or "00" it changes nothing.
     */
    private void setSelect() {
        if (!StringUtil.isEmpty(etMin.getText().toString()) && !StringUtil.isEmpty(etMAX.getText().toString())) {
            if (etMin.getText().toString().equals("0") && etMAX.getText().toString().equals("100")) {
                tvPrice1.setBackgroundResource(R.drawable.bg_border_ea3e23_10dp);
                tvPrice1.setTextColor(Color.parseColor("#EA3E23"));
                tvPrice2.setBackgroundResource(R.drawable.bg_rect_white_10dp);
                tvPrice2.setTextColor(Color.parseColor("#333333"));
                tvPrice3.setBackgroundResource(R.drawable.bg_rect_white_10dp);
                tvPrice3.setTextColor(Color.parseColor("#333333"));
                
            } else if (etMin.getText().toString().equals("100") && etMAX.getText().toString().equals("200")) {
                tvPrice1.setBackgroundResource(R.drawable.bg_rect_white_10dp);
                tvPrice1.setTextColor(Color.parseColor("#333333"));
                tvPrice2.setBackgroundResource(R.drawable.bg_border_ea3e23_10dp);
                tvPrice2.setTextColor(Color.parseColor("#EA3E23"));
                tvPrice3.setBackgroundResource(R.drawable.bg_rect_white_10dp);
                tvPrice3.setTextColor(Color.parseColor("#333333"));
            }
        } else if (!StringUtil.isEmpty(etMin.getText().toString()) && StringUtil.isEmpty(etMAX.getText().toString())) {
            if (etMin.getText().toString().equals("200")) {
                tvPrice1.setBackgroundResource(R.drawable.bg_rect_white_10dp);
                tvPrice1.setTextColor(Color.parseColor("#333333"));
                tvPrice2.setBackgroundResource(R.drawable.bg_rect_white_10dp);
                tvPrice2.setTextColor(Color.parseColor("#333333"));
                tvPrice3.setBackgroundResource(R.drawable.bg_border_ea3e23_10dp);
                tvPrice3.setTextColor(Color.parseColor("#EA3E23"));
            }
        } else if (StringUtil.isEmpty(etMin.getText().toString()) && !StringUtil.isEmpty(etMAX.getText().toString())) {
            if (etMAX.getText().toString().equals("100")) {
                tvPrice1.setBackgroundResource(R.drawable.bg_border_ea3e23_10dp);
                tvPrice1.setTextColor(Color.parseColor("#EA3E23"));
                tvPrice2.setBackgroundResource(R.drawable.bg_rect_white_10dp);
                tvPrice2.setTextColor(Color.parseColor("#333333"));
                tvPrice3.setBackgroundResource(R.drawable.bg_rect_white_10dp);
                tvPrice3.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Stores the index as a string in timeType, the value Done passes on unchanged, and lights
     * only the matching chip.
     */
    private void setTime(int type) {
        timeType = type + "";
        if (timeType.equals("-1")) {
            tvYiTian.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvYiTian.setTextColor(Color.parseColor("#333333"));
            tvSanTian.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvSanTian.setTextColor(Color.parseColor("#333333"));
            tvQiTian.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvQiTian.setTextColor(Color.parseColor("#333333"));
        } else if (timeType.equals("0")) {
            tvYiTian.setBackgroundResource(R.drawable.bg_border_ea3e23_10dp);
            tvYiTian.setTextColor(Color.parseColor("#EA3E23"));
            tvSanTian.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvSanTian.setTextColor(Color.parseColor("#333333"));
            tvQiTian.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvQiTian.setTextColor(Color.parseColor("#333333"));
        } else if (timeType.equals("1")) {
            tvYiTian.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvYiTian.setTextColor(Color.parseColor("#333333"));
            tvSanTian.setBackgroundResource(R.drawable.bg_border_ea3e23_10dp);
            tvSanTian.setTextColor(Color.parseColor("#EA3E23"));
            tvQiTian.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvQiTian.setTextColor(Color.parseColor("#333333"));
        } else if (timeType.equals("2")) {
            tvYiTian.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvYiTian.setTextColor(Color.parseColor("#333333"));
            tvSanTian.setBackgroundResource(R.drawable.bg_rect_white_10dp);
            tvSanTian.setTextColor(Color.parseColor("#333333"));
            tvQiTian.setBackgroundResource(R.drawable.bg_border_ea3e23_10dp);
            tvQiTian.setTextColor(Color.parseColor("#EA3E23"));
        }
    }

    /**
     * Chainable; call it before the view is created, because restoreFilterValues reads these
     * fields only from onCreateView. Values in the forms this dialog reports, e.g. "100", "200"
     * and "1", relight the matching chips.
     */
    public ShopShaixuanDialogFra setFilterValues(String minPrice, String maxPrice, String timeType) {
        this.initialMinPrice = minPrice;
        this.initialMaxPrice = maxPrice;
        this.initialTimeType = timeType;
        return this;
    }
    
    /**
     * Each setText below fires the watchers, which already run setPrice(-1) and setSelect; the
     * explicit setSelect still covers the case where both prices are null and no watcher fired.
     * Only "0", "1" and "2" restore a time chip; anything else leaves timeType as it was, null on
     * a fresh dialog, so Done will ask for a time again.
     */
    private void restoreFilterValues() {
        // 先恢复价格输入框的值
        if (initialMinPrice != null) {
            etMin.setText(initialMinPrice);
        }
        if (initialMaxPrice != null) {
            etMAX.setText(initialMaxPrice);
        }
        
        // 根据输入框的值设置价格选择状态
        setSelect();
        
        // 然后恢复时间选择状态
        if ("0".equals(initialTimeType)) {
            setTime(0);
        } else if ("1".equals(initialTimeType)) {
            setTime(1);
        } else if ("2".equals(initialTimeType)) {
            setTime(2);
        }
    }

    /**
     * Chainable; with no listener set, Done still validates and dismisses but reports nothing.
     */
    public ShopShaixuanDialogFra setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }

    /**
     * Receives the minimum, the maximum and the time index, all as strings taken straight from the
     * boxes and timeType.
     */
    public interface OnItemClick {
        void onItemClick(String min, String max, String time);
    }

    /**
     * Runs on every resume, once the dialog window exists: the background is made transparent, the
     * ani_bottom animation style is applied, and the window is anchored to the bottom and
     * stretched to the screen width given by AppUtil.
     */
    @Override
    public void onResume() {
        super.onResume();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    /**
     * Releases the bound views; the Unbinder throws if unbound twice, so this must pair with
     * exactly one bind in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
