/*
 * Shows the chosen ChoosePicBean list in a RecyclerView. Each cell is built in code from the
 * thumbnail layout plus a close icon. The item count and view type come from the data size and
 * config.getMaxCount(): positions below data.size() are pictures, and the single position after
 * them, if present, is the add cell. Clicks go to an optional OnChoosePicGroupListener. getData
 * returns the live list, so a caller that changes it must also notify the adapter of the change.
 */
package com.tuya.smart.community.choose_pic;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.community.choose_pic.bean.ChoosePicBean;

import java.io.File;
import java.util.ArrayList;

/**
 * The chosen pictures in a row, followed by an add cell while fewer than the maximum are chosen.
 */
public class ChoosePicGroupAdapter extends RecyclerView.Adapter<ChoosePicGroupAdapter.PicHolder> {
    private static final int TYPE_PIC = 0;
    private static final int TYPE_ADD = 1;

    private final Activity activity;
    private final ChoosePicConfig config;
    private final ArrayList<ChoosePicBean> data = new ArrayList<>();
    private OnChoosePicGroupListener listener;

    public ChoosePicGroupAdapter(Activity activity, ChoosePicConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public ArrayList<ChoosePicBean> getData() {
        return data;
    }

    public void setOnChoosePicGroupListener(OnChoosePicGroupListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With a maximum of 9, three pictures give 4 items, the last being the add cell. Nine
        // pictures give 9 items and no add cell, and more than the maximum are all shown, still
        // without one.
        return data.size() < config.getMaxCount() ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position after the last picture can be TYPE_ADD, because getItemCount adds at
        // most one item.
        return position < data.size() ? TYPE_PIC : TYPE_ADD;
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types get this same cell structure; onBindViewHolder decides what it shows.
        FrameLayout cell = new FrameLayout(activity);
        ImageView pic = (ImageView) LayoutInflater.from(activity).inflate(ChoosePicLayout.item_thumbnail_pic, cell, false);
        // unless configured, a cell is the layout's picture size (a loaded picture gives the view no size)
        int size = config.getItemSize() > 0 ? config.getItemSize() : pic.getLayoutParams().width;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // Only the end margin carries the spacing, so every cell, the last included, is followed
        // by that gap.
        params.setMarginEnd(config.getSpacing());
        cell.setLayoutParams(params);
        pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(pic, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView close = new ImageView(activity);
        // The close icon sits at the top end corner over the picture: right in left-to-right
        // layouts, left in right-to-left ones.
        cell.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        return new PicHolder(cell, pic, close);
    }

    @Override
    public void onBindViewHolder(final PicHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            if (config.getAddIcon() != 0) {
                holder.pic.setImageResource(config.getAddIcon());
            }
            holder.close.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
            // Returning here keeps the picture-only steps below off the add cell.
            return;
        }
        // The position is below data.size() here, since the add position has already returned.
        final ChoosePicBean bean = data.get(position);
        // the loadable address (picPath is the server's key), as the preview loads it: remote as is, else a file
        String url = bean.getPicUrl();
        holder.pic.setImageURI(TextUtils.isEmpty(url) ? null : url.startsWith("http") ? Uri.parse(url) : Uri.fromFile(new File(url)));
        holder.close.setVisibility(View.VISIBLE);
        if (config.getCloseIcon() != 0) {
            holder.close.setImageResource(config.getCloseIcon());
        }
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it reflects later moves. It can be
                    // RecyclerView.NO_POSITION (-1) if the item was removed and the layout has not
                    // caught up.
                    listener.onDeleteClick(bean, holder.getAdapterPosition());
                }
            }
        });
        // Taps anywhere on the cell outside the close icon report an item click, because the close
        // icon has its own listener above.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bean, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Keeps the cell's picture and close views so binding needs no lookups.
     */
    static class PicHolder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final ImageView close;

        PicHolder(View itemView, ImageView pic, ImageView close) {
            super(itemView);
            this.pic = pic;
            this.close = close;
        }
    }

    /**
     * Receives the cell clicks; when no listener is set, taps do nothing.
     */
    public interface OnChoosePicGroupListener {
        void onAddClick();

        void onDeleteClick(ChoosePicBean bean, int position);

        void onItemClick(ChoosePicBean bean, int position);
    }
}
