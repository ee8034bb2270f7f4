/*
 * Feeds ConfigEntry items from the inherited data list into RecyclerView rows. Each row shows a
 * highlighted keyword title and a description. The static unit string is passed to the highlighter
 * for every row of every adapter instance.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class KnowledgeIssueAdapter extends LoadMoreAdapter<ConfigEntry> {

    /**
     * This is static, so changing it affects all instances. Rows only pick up the change when they
     * are bound again.
     */
    public static String unit = "";

    public KnowledgeIssueAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        // Only this class's own holders are filled here; holders of any other type are left
        // untouched.
        if (holder instanceof KnowledgeIssueAdapter.ViewHolder) {
            ((KnowledgeIssueAdapter.ViewHolder) holder).bindItem(context, getData().get(position));
        }
    }

    public void appendItems(List<ConfigEntry> list) {
        // The full data-set notification redraws every row, not just the appended range.
        getData().addAll(list);
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemKnowledgeIssueBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public long getAdapterItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items are inserted before it.
        return position;
    }

    @Override
    protected int getDataViewType(int position) {
        return super.getDataViewType(position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemKnowledgeIssueBinding binding;

        public ViewHolder(ItemKnowledgeIssueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(Context context, ConfigEntry entry) {
            // The keyword is highlighted in the theme color resolved from the given context, using
            // the shared unit string.
            binding.title.setText(TextHighlighter.highlight(androidx.core.content.ContextCompat.getColor(context, com.tuya.property.eba.knowledge.view.Colors.ty_theme_color_m1), entry.getKeyword(), unit));
            binding.description.setText(entry.getDescription());
        }
    }
}
