/*
 * The footer layout's root is itself a TextView. Both inflate overloads end in bind, which casts
 * that root and wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tuya.property.take.care.view.LayoutIds;

/** View binding of layout layout_take_care_load_more_footer. */
public final class LoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LoadMoreFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches later through addView, so layout params still
    // come from parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.layout_take_care_load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast needs the layout's root to be a TextView, and any other view throws
    // ClassCastException.
    return new LoadMoreFooterBinding((TextView) rootView);
  }
}
