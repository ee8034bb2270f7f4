/*
 * Adds an end-of-list footer to a paged adapter built on HeaderFooterAdapter, and leaves item
 * handling to subclasses. Each setHasMore call first passes the flag to the base class. It then
 * either inflates a fresh footer view and installs it with setFooterView, or calls
 * removeFooterView. The footer therefore follows the latest flag and item count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tuya.community.common.custom.c;

public abstract class LoadMoreAdapter<T> extends com.tuya.recyclerview.HeaderFooterAdapter<T> {
    /**
     * Kept for the adapter's lifetime and read in setHasMore only to obtain a LayoutInflater; it
     * is protected, so subclasses can use it too.
     */
    protected Context context;

    /**
     * The implicit super() call means the base adapter must offer a no-arg constructor. The
     * context is stored without a null check, so a null value only shows up when setHasMore
     * inflates the footer.
     */
    public LoadMoreAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the "load finished" footer once there is nothing more to load
     * and the list holds at least 10 items; otherwise removes the footer.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        super.setHasMore(hasMore);
        // For example, hasMore false with 12 items installs the footer, hasMore false with 9 items
        // removes it, and hasMore true removes it at any count; the threshold of 10 is inclusive.
        if (!hasMore && getAdapterItemCount() >= 10) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // A null root with attachToRoot false returns the view unattached for setFooterView to
            // place, so layout_ attributes on the layout's root are not applied. A new view is
            // inflated on every call that reaches this branch.
            View view = layoutInflater.inflate(c.include_community_recyclerview_load_finish, null, false);
            setFooterView(view);
        } else {
            // This branch also drops a footer from an earlier call once more pages are reported or
            // the count falls below 10.
            removeFooterView();
        }
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
        Tracer.b(0);
        Tracer.a();
        Tracer.b(0);
    }
}
