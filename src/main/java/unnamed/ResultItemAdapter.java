/*
 * Shows a list of EbaReason items in a RecyclerView. The adapter creates a ResultItemHolder row
 * from ItemResultBinding for each item and fills it with the item's title and content.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.recyclerview.BaseRecyclerAdapter;

public class ResultItemAdapter extends BaseRecyclerAdapter<EbaReason> {

    Context context;

    public ResultItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ResultItemHolder rows are bound; any other holder type is left untouched.
        if (holder instanceof ResultItemHolder) {
            ResultItemHolder resultItemHolder = (ResultItemHolder)holder;
            resultItemHolder.bindItem(context,mData.get(position));
        }

    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ResultItemHolder(ItemResultBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public long getAdapterItemId(int position) {
        // The id is the position itself, so an item's id changes when items before it are inserted
        // or removed.
        return position ;
    }


    public static class ResultItemHolder extends RecyclerView.ViewHolder{

        ItemResultBinding binding;

        public ResultItemHolder( ItemResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Writes the item's title and content into the two text views of the row.
         */
        public void bindItem(Context context, EbaReason item) {
            binding.tvTitle.setText(item.getTitle());
            binding.tvContent.setText(item.getContent());
        }


    }
}
