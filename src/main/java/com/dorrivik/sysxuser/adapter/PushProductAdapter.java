/*
 * Shows a list of prompt strings, one per row. On a tap, it hands the tapped view and that row's
 * string to an optional listener. The caller owns the list, and a null list shows nothing.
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
 * Description prompts shown above the keyboard; a tap hands the prompt to the listener.
 */
public class PushProductAdapter extends RecyclerView.Adapter<PushProductAdapter.MyHolder> {

    private Context context;
    private List<String> list;

    public PushProductAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_push_product, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        holder.tvTitle.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from the shared list at tap time using the captured position.
                // If the list has changed without a rebind, whatever string now sits at that index
                // is passed.
                if (onItemClickListener != null) onItemClickListener.OnItemClickListener(v, list.get(position));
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
         * text is the string shown in the row's tvTitle when the row was last bound, as long as
         * the list has not changed since.
         */
        void OnItemClickListener(View v, String text);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public MyHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
