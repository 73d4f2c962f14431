package com.quaveto.bosshr.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveto.bosshr.R;

import java.util.List;

/**
 * Picture grid of the upload forms. The last bitmap of the list is the "add picture" cell; the
 * others are the chosen pictures, each with a delete mark that removes it from the grid and then
 * tells the screen the position, so the screen can drop the matching file path.
 */
public class GridViewAdapter extends RowAdapter<Bitmap> {
    private onDeleteListener mListener;

    public GridViewAdapter(Context context, List<Bitmap> list, onDeleteListener listener) {
        super(context, list, R.layout.item_grid_view);
        this.mListener = listener;
    }

    /**
     * Adds a chosen picture first, as the screens add its path first to their own list, so a grid
     * position is also the position of the picture's path.
     */
    public void addData(Bitmap bitmap) {
        mList.add(0, bitmap);
    }

    @Override
    void bind(View convertView, Bitmap item, final int position) {
        ImageView image = (ImageView) convertView.findViewById(R.id.iv_image);
        TextView delete = (TextView) convertView.findViewById(R.id.tv_delete);
        image.setImageBitmap(item);
        if (position == mList.size() - 1) {
            delete.setVisibility(View.GONE);
            delete.setOnClickListener(null);
        } else {
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mList.remove(position);
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.delete(position);
                    }
                }
            });
        }
    }

    /**
     * Told the grid position of a picture just deleted.
     */
    public interface onDeleteListener {
        void delete(int position);
    }
}
