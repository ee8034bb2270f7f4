/*
 * A view binding for a knowledge issue row: a LinearLayout with title and description texts, both
 * required. inflate builds the view detached and hands it to bind, which checks the ids in order
 * and throws naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemKnowledgeIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView description;

  private ItemKnowledgeIssueBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets it supply layout params, while the lines below decide on
    // attachment.
    View root = inflater.inflate(com.tuya.property.eba.knowledge.view.R.layout.item_knowledge_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeIssueBinding bind(@NonNull View rootView) {
    // Last id looked up. If both views are missing it names the title, since that check fails
    // first.
    int id;
    missingId: {
      id = com.tuya.property.eba.knowledge.view.R.id.tv_knowledge_issue_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = com.tuya.property.eba.knowledge.view.R.id.tv_knowledge_issue_description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      // Reached only when both lookups succeed, and the cast assumes a LinearLayout root.
      return new ItemKnowledgeIssueBinding((LinearLayout) rootView, title, description);
    }
    // The message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
