/*
 * Keeps one shared record of which gallery pictures are picked, keyed by media id, with
 * canPickMore allowing up to nine. The map is a LinkedHashMap, so picks keep the order they were
 * made in, and picking an id again replaces its bean without moving it. pick does not check the
 * limit itself, so callers ask canPickMore first; with eight picked it answers true, with nine
 * false.
 */
package com.tuya.smart.gallery.fragment.manager;

import com.tuya.smart.gallery.bean.GalleryBean;

import java.util.LinkedHashMap;
import java.util.Map;

/** The gallery's picked pictures (in pick order), shared by its cells, up to maxPickCount. */
public final class GalleryPickManager {
    private static final GalleryPickManager INSTANCE = new GalleryPickManager();

    public interface OnItemClickListener {
        void onItemClick(GalleryBean bean);
    }

    private final Map<Long, GalleryBean> picked = new LinkedHashMap<>();
    private final int maxPickCount = 9;
    private OnItemClickListener itemClickListener;

    public static GalleryPickManager getInstance() {
        return INSTANCE;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public boolean isPicked(long id) {
        return picked.containsKey(id);
    }

    public void pick(long id, GalleryBean bean) {
        picked.put(id, bean);
    }

    public void unpick(long id) {
        picked.remove(id);
    }

    public boolean canPickMore() {
        return picked.size() < maxPickCount;
    }

    public int getMaxPickCount() {
        return maxPickCount;
    }
}
