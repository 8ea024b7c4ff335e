/*
 * Keeps the picked pictures in one list that both the adapter and the drag helper use. The adapter
 * shows one tile per picture, plus a trailing add tile while fewer than nine are held. The
 * ItemTouchHelper reorders that same list in place when a tile is long-pressed and dragged. Taps
 * on a picture, on its delete mark or on the add tile, and each move, go to the Delegate together
 * with the live list. The delete mark removes nothing by itself; removeItem does the removal.
 */
package com.ixvera.picture.photopicker;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.ixvera.picture.utils.ImgUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A grid of up to nine picked photos, three a row, with an add tile after them; each photo has a
 * delete mark, and a long press drags it to another place. What the user does goes to the Delegate.
 */
public class BGASortableNinePhotoLayout extends RecyclerView {
    /**
     * Once data holds this many pictures, getItemCount stops adding the add tile.
     */
    private static final int MAX_ITEM_COUNT = 9;

    /**
     * The single source of the grid's order. getData and the delegate callbacks hand out this same
     * list, not a copy.
     */
    private final ArrayList<UpdatePhotoInfo> data = new ArrayList<>();
    private Delegate delegate;
    private final PhotoAdapter adapter = new PhotoAdapter();

    public BGASortableNinePhotoLayout(@NonNull Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three columns; onCreateViewHolder sizes each tile from a third of the grid's width.
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
        // Dragging is allowed in all four directions and swiping is off (0), so tiles can be
        // reordered but never swiped away. ItemTouchHelper starts the drag on a long press by
        // default.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                // The add tile sits at position data.size(), so it gets no movement flags and
                // cannot be picked up.
                return viewHolder.getAbsoluteAdapterPosition() < data.size() ? super.getMovementFlags(recyclerView, viewHolder) : 0;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                int fromPosition = from.getAbsoluteAdapterPosition();
                int toPosition = to.getAbsoluteAdapterPosition();
                // A drop onto the add tile is refused, which keeps that tile last.
                if (toPosition >= data.size()) return false;
                // Removing and then inserting shifts the items in between: moving 0 to 2 in [A, B,
                // C] gives [B, C, A].
                data.add(toPosition, data.remove(fromPosition));
                // notifyItemMoved animates just this one move instead of rebinding every tile.
                adapter.notifyItemMoved(fromPosition, toPosition);
                if (delegate != null) {
                    // onMove runs each time the dragged tile passes another, so one drag can
                    // report several single-place moves, each with the list already updated.
                    delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPosition, toPosition, data);
                }
                return true;
            }

            // The swipe flags are 0, so this is never called.
            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(this);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ArrayList<UpdatePhotoInfo> getData() {
        return data;
    }

    /**
     * The pictures are copied into the grid's own list, and a null argument just empties the grid.
     */
    public void setData(ArrayList<UpdatePhotoInfo> photos) {
        data.clear();
        if (photos != null) data.addAll(photos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends as many pictures as it is given; once nine or more are held, the add tile simply
     * stops showing. A null argument adds nothing but still refreshes the grid.
     */
    public void addMoreData(List<? extends UpdatePhotoInfo> photos) {
        if (photos != null) data.addAll(photos);
        adapter.notifyDataSetChanged();
    }

    /**
     * Positions outside the pictures are ignored, including the add tile's position, data.size().
     */
    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /** The pictures that the picker's result Intent holds. */
    public ArrayList<UpdatePhotoInfo> parseData(Context context, Intent intent) {
        // This only reads the Intent through ImgUtils and leaves the grid unchanged until the
        // result is passed to setData or addMoreData.
        return ImgUtils.parseData(context, intent);
    }

    /** The local paths of the photos, in their order. */
    public List<String> getSelectsImageList() {
        List<String> paths = new ArrayList<>();
        // The paths follow the order of data, so after a drag they come back in the new order.
        for (UpdatePhotoInfo info : data) paths.add(info.localPath);
        return paths;
    }

    /**
     * The models argument in every callback is the grid's live list itself.
     */
    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<UpdatePhotoInfo> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, UpdatePhotoInfo model, ArrayList<UpdatePhotoInfo> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<UpdatePhotoInfo> models);
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            // One extra position holds the add tile while fewer than nine pictures are held: 4
            // pictures give 5 tiles, and 9 pictures give 9.
            return data.size() < MAX_ITEM_COUNT ? data.size() + 1 : data.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Each tile is a third of the grid's measured width, or 100 dp before the first
            // measure (300 px at density 3.0).
            int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 3 : (int) (100 * context.getResources().getDisplayMetrics().density);
            FrameLayout item = new FrameLayout(context);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            ImageView photo = new ImageView(context);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView delete = new ImageView(context);
            delete.setImageResource(android.R.drawable.ic_delete);
            // A 22 dp delete mark is pinned to the top end corner, above the photo.
            int deleteSize = (int) (22 * context.getResources().getDisplayMetrics().density);
            item.addView(delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END));
            return new ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout item = (FrameLayout) holder.itemView;
            // Children are found by index, 0 for the photo and 1 for the delete mark, in the order
            // onCreateViewHolder adds them. Changing that order breaks these casts.
            ImageView photo = (ImageView) item.getChildAt(0);
            View delete = item.getChildAt(1);
            if (position >= data.size()) {
                // A recycled holder may still have a Glide load pending into this ImageView, and
                // clearing it stops that load from covering the add icon.
                Glide.with(photo).clear(photo);
                photo.setImageResource(android.R.drawable.ic_input_add);
                delete.setVisibility(View.GONE);
                item.setOnClickListener(v -> {
                    // The position is read when the tile is clicked, not captured at bind time, so
                    // it reflects any drag since then.
                    if (delegate != null) delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getAbsoluteAdapterPosition(), data);
                });
                return;
            }
            UpdatePhotoInfo info = data.get(position);
            Glide.with(photo).load(info.localPath).centerCrop().into(photo);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(v -> {
                int index = holder.getAbsoluteAdapterPosition();
                if (delegate != null && index < data.size()) delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, index, data.get(index), data);
            });
            // Setting the listener again on every bind replaces the add tile's listener when this
            // holder last showed the add tile.
            item.setOnClickListener(v -> {
                int index = holder.getAbsoluteAdapterPosition();
                if (delegate != null && index < data.size()) delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, index, data.get(index), data);
            });
        }
    }
}
