/*
 * Runs one internal RecyclerView adapter over a list of beans and a list of delegates. bind
 * installs the delegates and the adapter, and setData swaps the beans. The adapter maps each bean
 * to the index of its delegate, and that index serves as the view type for creating and binding
 * holders.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of rows of several kinds: each row goes to the first delegate that claims its bean.
 */
public class RecyclerDelegateManager {
    private final List<BaseUIDelegate> delegates = new ArrayList<>();
    private final List<IUIItemBean> data = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            // For example, with delegates [A, B] that both accept a bean, the row gets view type 0
            // and is handled by A.
            for (int i = 0; i < delegates.size(); i++) {
                if (delegates.get(i).isForBean(data.get(position))) {
                    return i;
                }
            }
            // A bean that no delegate accepts fails fast when the list lays out.
            throw new IllegalStateException("no delegate for " + data.get(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is an index into delegates, so replacing them in bind while old holders
            // exist can pair a holder with the wrong delegate.
            return delegates.get(viewType).createViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Works the delegate out again from the bean, which matches the holder's type while
            // data and delegates stay unchanged.
            delegates.get(getItemViewType(position)).bindViewHolder(holder, data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    };

    public void bind(RecyclerView recyclerView, List<? extends BaseUIDelegate> delegateList,
                     RecyclerView.LayoutManager layoutManager) {
        delegates.clear();
        delegates.addAll(delegateList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<? extends IUIItemBean> list) {
        // Copies the bean references into the adapter's own list and redraws every row; later
        // changes to the caller's list do not reach the display.
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
