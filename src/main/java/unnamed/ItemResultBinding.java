/*
 * A view binding for a knowledge result row: a LinearLayout with a title and a content text. The
 * inflate overloads end in bind, which finds both by id and throws NullPointerException naming the
 * first one missing.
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

public final class ItemResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvContent;

  private ItemResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form of the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(com.tuya.property.eba.knowledge.view.R.layout.item_knowledge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    // For example, with the title present and the content missing, the break leaves id holding
    // tv_knowledge_result_content.
    int id;
    missingId: {
      id = com.tuya.property.eba.knowledge.view.R.id.tv_knowledge_result_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        // Skips to the throw, which names the title id.
        break missingId;
      }
      id = com.tuya.property.eba.knowledge.view.R.id.tv_knowledge_result_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }
      // Both views were found. The cast requires the layout root to be a LinearLayout.
      return new ItemResultBinding((LinearLayout) rootView, tvTitle, tvContent);
    }
    // Resolves the id to package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
