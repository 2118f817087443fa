/*
 * Shows one text row per phone-number string and reports row taps through an optional listener.
 * Only the position is passed, so the caller looks the number up in its own list. A null list
 * yields zero rows.
 */
package com.dorrivik.sysxuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;

import java.util.List;

/**
 * Customer-service phone numbers; a tap asks to call the number.
 */
public class PhoneKefuAdapter extends RecyclerView.Adapter<PhoneKefuAdapter.MyHolder> {

    private Context context;
    private List<String> list;

    public PhoneKefuAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_phone_kefu, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.tvPhone.setText(list.get(position));
        // A fresh listener on each bind keeps the captured position matched to the row this
        // recycled holder now shows. Nothing happens when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives only the adapter position; the number is read from the caller's list at that
         * index.
         */
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvPhone;

        public MyHolder(View view) {
            super(view);
            tvPhone = view.findViewById(R.id.tvPhone);
        }
    }
}
