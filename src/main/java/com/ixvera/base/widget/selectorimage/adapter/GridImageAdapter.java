/*
 * Shows the picked media as cells built in code, plus one trailing add cell while data holds fewer
 * than selectMax items. data is the live list: callers read and change it through getData and
 * remove, while the delete mark removes from it and notifies the view itself. Taps go to
 * OnItemClickListener: the add cell calls openPicture, a picture cell calls onItemClick, and the
 * delete mark calls del after the item is gone.
 */
package com.ixvera.base.widget.selectorimage.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * The grid of PictureSelectorImageView: the picked media, each with a delete mark, then an add tile
 * while fewer than selectMax are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final int delSrc;
    private final int addSrc;
    private final ArrayList<LocalMedia> data = new ArrayList<>();
    private int selectMax;
    private OnItemClickListener listener;

    public GridImageAdapter(Context context, int maxSelectNum, int maxSelectVideoNum, int selectType, int delSrc, int addSrc) {
        this.context = context;
        this.selectMax = maxSelectNum;
        this.delSrc = delSrc;
        this.addSrc = addSrc;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return data;
    }

    /**
     * Out-of-range positions are ignored. Unlike the delete mark, this does not notify the
     * RecyclerView, so the caller does that.
     */
    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra cell for adding while below the limit: 2 picked of max 3 gives 3 cells, and 3
        // of 3 gives 3 with no add cell.
        return data.size() < selectMax ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell sits at index data.size(), right after the last picture, and exists only
        // when getItemCount counts it.
        return position == data.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout item = new FrameLayout(context);
        // The cell height is a third of the parent's measured width. Before the first measure that
        // width is 0, so wrap content is used instead.
        int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView del = new ImageView(context);
        // The delete mark is 20dp; dp times display density gives pixels, e.g. 60px at density 3.
        int delSize = (int) (20 * context.getResources().getDisplayMetrics().density);
        item.addView(del, new FrameLayout.LayoutParams(delSize, delSize, Gravity.TOP | Gravity.END));
        return new ViewHolder(item, image, del);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.image.setImageResource(addSrc);
            holder.del.setVisibility(View.INVISIBLE);
            // Listeners are set again on every bind because holders are reused for other
            // positions.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.openPicture();
            });
            return;
        }
        LocalMedia media = data.get(position);
        GlideEngine.createGlideEngine().loadGridImage(context, media.getAvailablePath(), holder.image);
        holder.del.setVisibility(View.VISIBLE);
        holder.del.setImageResource(delSrc);
        holder.del.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, since earlier removals shift
            // items. A holder being removed reports NO_POSITION and is skipped.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < data.size()) {
                data.remove(index);
                notifyItemRemoved(index);
                // Cells from index onward are rebound so their positions and the add cell update.
                // del then receives the index the item had.
                notifyItemRangeChanged(index, data.size());
                if (listener != null) listener.del(index);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // This can pass NO_POSITION (-1) if the cell is tapped while its item is being
            // removed.
            if (listener != null) listener.onItemClick(v, holder.getAbsoluteAdapterPosition());
        });
    }

    public interface OnItemClickListener {
        void openPicture();

        void del(int position);

        void onItemClick(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView del;

        ViewHolder(View itemView, ImageView image, ImageView del) {
            super(itemView);
            this.image = image;
            this.del = del;
        }
    }
}
