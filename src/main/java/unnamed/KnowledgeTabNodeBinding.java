/*
 * Binds the item_knowledge_tab_node layout, a ConstraintLayout root holding a single node-name
 * text view. inflate builds the hierarchy and passes its root to bind. bind finds the text view by
 * ID and either wraps both views in a binding or throws, naming the missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.knowledge.view.KnowledgeIds;
import com.tuya.property.eba.knowledge.view.KnowledgeLayouts;
import com.tuya.smart.widget.TYTextView;

public final class KnowledgeTabNodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TYTextView nodeName;

    private KnowledgeTabNodeBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TYTextView nodeName) {
        this.rootView = rootView;
        this.nodeName = nodeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists, so callers must always pass a parent (or null) and the
     * attach flag explicitly.
     */
    @NonNull
    public static KnowledgeTabNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(KnowledgeLayouts.item_knowledge_tab_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeTabNodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = KnowledgeIds.tv_node_name;
            TYTextView nodeName = rootView.findViewById(id);
            if (nodeName == null) {
                break missingId;
            }

            // The view given to bind must be a ConstraintLayout; any other type makes this cast
            // throw ClassCastException.
            return new KnowledgeTabNodeBinding((ConstraintLayout) rootView, nodeName);
        }
        // Reached only when tv_node_name is absent; its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
