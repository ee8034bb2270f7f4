/*
 * Shows knowledge-tree nodes in a RecyclerView, one text row per KnowledgeNodeItemBean. The base
 * adapter holds the item list and calls createVHolder and bindVHolder. Each row is inflated from a
 * view binding and filled by NodeViewHolder.bind. That method picks the text colour and text from
 * the item's showing flag and from whether its name equals a fixed localized label.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.eba.knowledge.view.Colors;
import com.tuya.property.eba.knowledge.view.Strings;
import com.tuya.property.eba.knowledge.view.bean.KnowledgeNodeItemBean;
import com.tuya.recyclerview.BaseRecyclerAdapter;

public class KnowledgeNodeAdapter extends BaseRecyclerAdapter<KnowledgeNodeItemBean> {
    /**
     * Used both to inflate rows and to look up strings and colours during binding, so it must
     * outlive the adapter's use.
     */
    private Context context;

    public KnowledgeNodeAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder vHolder, int i) {
        // Only holders of this type are filled; any other holder is left untouched.
        if (vHolder instanceof NodeViewHolder) {
            ((NodeViewHolder) vHolder).bind(context, mData.get(i));
        }
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        NodeViewHolder vHolder = new NodeViewHolder(KnowledgeTabNodeBinding.inflate(LayoutInflater.from(context), viewGroup, false));
        return vHolder;
    }

    @Override
    public long getAdapterItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever items are inserted,
        // removed or moved before it.
        return i;
    }

    public static class NodeViewHolder extends RecyclerView.ViewHolder {
        KnowledgeTabNodeBinding binding;

        public NodeViewHolder(KnowledgeTabNodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Context context, KnowledgeNodeItemBean bean) {
            // A showing node gets its bare name, while a node that is not showing is dimmed to n3
            // and gets a trailing slash, so "Pumps" becomes "Pumps/".
            if (bean.isShowing()) {
                // A showing node whose name equals the issue-type label is also drawn in n3; every
                // other showing node uses n1.
                if (context.getResources().getString(Strings.ty_property_knowledge_issue_type).equals(bean.getNodeName())) {
                    binding.nodeName.setTextColor(context.getResources().getColor(Colors.ty_theme_color_b1_n3));
                } else {
                    binding.nodeName.setTextColor(context.getResources().getColor(Colors.ty_theme_color_b1_n1));
                }
                binding.nodeName.setText(bean.getNodeName());
            } else {
                binding.nodeName.setTextColor(context.getResources().getColor(Colors.ty_theme_color_b1_n3));
                binding.nodeName.setText(bean.getNodeName() + "/");
            }
        }
    }
}
