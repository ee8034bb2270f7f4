/*
 * Memoizes child-view lookups per parent view by storing an id-to-View map in that parent's tag,
 * so repeated requests for the same id skip findViewById. The cache takes over the tag, so the
 * parent's tag cannot also be used for anything else.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds no state of its own; each cache lives in the tag of the view it serves and goes away with
 * that view.
 */
public class ViewCache {

    // Looked-up child views are cached in a SparseArray kept in the view's tag.
    public static <T extends View> T findViewByIdCached(View view, int id) {
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        // The tag must be either null or a SparseArray placed here earlier; any other tag object
        // makes this cast throw ClassCastException. On the first call for a view, the null tag is
        // replaced by a new, empty cache.
        SparseArray viewCache = (SparseArray) view.getTag();
        if (viewCache == null) {
            viewCache = new SparseArray();
            view.setTag(viewCache);
        }

        // A cache miss, or an earlier lookup that stored null, triggers findViewById. The result
        // is stored even when it is null, so an id that is absent is searched again on every call.
        // Views already cached are returned as they are, even if the hierarchy has changed since.
        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            cachedView = view.findViewById(id);
            viewCache.put(id, cachedView);
        }
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        // An unchecked cast: under erasure it checks only against View. Asking for the wrong
        // subtype therefore throws ClassCastException where the caller assigns the result, not
        // here.
        return (T) cachedView;
    }
}
