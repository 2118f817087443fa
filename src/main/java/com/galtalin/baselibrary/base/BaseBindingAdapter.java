/*
 * Serves as a base for data-binding RecyclerView adapters over a list of T. RecyclerView's create
 * and bind calls are handed to the abstract baseCreateViewHolder and baseBindHolder. baseHolder
 * inflates a layout through DataBindingUtil, so baseBinding can later fetch that same binding from
 * the holder's item view. Listener fields are stored for subclasses to use, and setDatas replaces
 * the list and rebinds all rows.
 */
package com.galtalin.baselibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BaseBindingAdapter.RecyclerHolder> {
    /**
     * The constructor replaces this empty list with its argument, so datas is whatever the caller
     * passed. getItemCount needs it non-null.
     */
    protected List<T> datas = new ArrayList<>();
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * These three fields are only stored by the setters here; invoking them is up to subclasses.
     */
    protected ItemOnClickListener itemOnClickListener;
    protected ItemLongOnClickListener itemLongOnClickListener;
    protected ViewOnClickListener viewOnClickListener;

    private boolean baseOnClick = true;

    public BaseBindingAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public void setItemLongOnClickListener(ItemLongOnClickListener itemLongOnClickListener) {
        this.itemLongOnClickListener = itemLongOnClickListener;
    }

    public void setViewOnClickListener(ViewOnClickListener viewOnClickListener) {
        this.viewOnClickListener = viewOnClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return baseCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        baseBindHolder(holder, position);
    }

    protected abstract RecyclerHolder baseCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void baseBindHolder(RecyclerHolder holder, int position);

    /**
     * Returns the raw element as Object and throws IndexOutOfBoundsException for a position
     * outside the list.
     */
    protected Object getObjectType(int position) {
        return datas.get(position);
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setBaseOnClick(boolean baseOnClick) {
        this.baseOnClick = baseOnClick;
    }

    /**
     * Inflating through DataBindingUtil tags the root view with its binding, which is what lets
     * baseBinding retrieve it from the holder.
     */
    protected RecyclerHolder baseHolder(int layoutId, ViewGroup parent) {
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return new RecyclerHolder(bind.getRoot());
    }

    protected <DB extends ViewDataBinding> DB baseBinding(RecyclerHolder holder, int layoutId) {
        // getBinding gives null for a view not inflated through data binding, so holders must come
        // from baseHolder. executePendingBindings applies queued updates at once.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();
        // This cast is unchecked: DB is whatever the caller assigns to, and a mismatch with the
        // layout's binding class throws ClassCastException at that assignment.
        return (DB) binding;
    }

    public static class RecyclerHolder extends RecyclerView.ViewHolder {
        public RecyclerHolder(View itemView) {
            super(itemView);
        }
    }


    public interface ItemOnClickListener {
        void onItemOnClick(int position, Object object, int type);
    }

    public interface ItemLongOnClickListener {
        void onItemLongListener(Object object, int position);
    }

    public interface ViewOnClickListener {
        void onViewListener(Object object, int position);
    }

}
