/*
 * Shows a media cursor as a grid of picture cells. setCursor swaps in new rows and redraws, and
 * getItemCount follows the cursor's count, 0 while none is set. Each bind moves the cursor to the
 * cell's position and builds a GalleryBean from the row's id, a content URI and its rotation. The
 * span count given at construction is passed to every holder.
 */
package com.tuya.smart.gallery.fragment.adapter;

import android.content.ContentUris;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.gallery.R;
import com.tuya.smart.gallery.bean.GalleryBean;

import unnamed.GalleryImageHolder;

/** The gallery grid: one GalleryImageHolder cell per row of the media cursor that setCursor() hands over. */
public class GalleryGridAdapter extends RecyclerView.Adapter<GalleryImageHolder> {
    private final int spanCount;
    private Cursor cursor;

    public GalleryGridAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    /** The new rows (null: none); the cursor stays owned by its loader. */
    public void setCursor(Cursor cursor) {
        // notifyDataSetChanged rebinds every cell against the new cursor; the old cursor is not
        // closed here.
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public GalleryImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item_image, parent, false), spanCount);
    }

    @Override
    public void onBindViewHolder(GalleryImageHolder holder, int position) {
        cursor.moveToPosition(position);
        // The _ID column must exist or getColumnIndexOrThrow throws; the id is appended to the
        // images URI, so id 42 gives that URI followed by /42.
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        // Orientation is optional: a cursor without that column gives -1 here, and the picture is
        // then taken as rotation 0.
        int orientation = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
        holder.bindData(new GalleryBean(id, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                orientation < 0 ? 0 : cursor.getInt(orientation)));
    }
}
