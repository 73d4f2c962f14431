/*
 * Shows a list of strings in a RecyclerView, one text row each, and passes clicks and long clicks
 * to the listener given at construction. The holder caches the row's TextView, and
 * onBindViewHolder sets the text and both listeners anew on each bind.
 */
package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaveto.bosshr.R;
import com.quaveto.bosshr.intfance.OnItemClickListener;

import java.util.List;

/**
 * One text row per item of a RecyclerView; a click or long click on a row tells the listener its
 * position and item.
 */
public class TranTypeOneAdapter extends RecyclerView.Adapter<TranTypeOneAdapter.Holder> {
    private Context mContext;
    private List<String> mList;
    /**
     * Called on every click without a null check, so a non-null listener is required.
     */
    private OnItemClickListener<String> mListener;

    public TranTypeOneAdapter(Context context, List<String> list, OnItemClickListener<String> listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_base_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The item string is fixed at bind time, while the position is read at click time.
        final String item = mList.get(position);
        holder.text.setText(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current position, which can differ from the
                // bound position after the list changes, or be RecyclerView.NO_POSITION while it
                // is being updated.
                mListener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mListener.onItemLongClick(v, holder.getAdapterPosition(), item);
                // Returning true consumes the long click, so the plain click listener does not
                // also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per created view, so binding never repeats findViewById.
         */
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
