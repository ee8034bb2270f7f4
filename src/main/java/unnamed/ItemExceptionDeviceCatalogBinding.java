/*
 * A view binding for one exception-device catalog row: a LinearLayout holding a single required
 * name text. Both inflate overloads end in bind, which finds the text by id and throws if it is
 * absent.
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

public final class ItemExceptionDeviceCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvName;

  private ItemExceptionDeviceCatalogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptionDeviceCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExceptionDeviceCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.tuya.property.eba.knowledge.view.R.layout.item_exception_device_catalog, parent, false);
    // The parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExceptionDeviceCatalogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error can name it.
    int id;
    missingId: {
      id = com.tuya.property.eba.knowledge.view.R.id.tv_exception_device_catalog_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        // Jumps past the return to the throw below.
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout.
      return new ItemExceptionDeviceCatalogBinding((LinearLayout) rootView, tvName);
    }
    // getResourceName gives the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
