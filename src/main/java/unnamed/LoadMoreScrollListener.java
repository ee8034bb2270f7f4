package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Calls {@link #onLoadMore()} when a list scrolled down shows one of its last two rows, while
 * loading is enabled and more pages follow. A new page's hasMore enables loading again.
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final WeakReference<Context> context;
    private boolean loadEnabled = true;
    private boolean hasMore;

    public LoadMoreScrollListener(WeakReference<Context> context) {
        this.context = context;
    }

    public abstract void onLoadMore();

    public void setLoadEnabled(boolean loadEnabled) {
        this.loadEnabled = loadEnabled;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        this.loadEnabled = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !loadEnabled || !hasMore || context.get() == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 2) {
            onLoadMore();
        }
    }
}
