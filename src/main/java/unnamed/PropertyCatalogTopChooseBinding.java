/*
 * Binds a small item layout whose root is a ConstraintLayout holding one TYTextView, the node-name
 * label. inflate builds the views from the layout resource and passes the root to bind. bind finds
 * the label by id and wraps the root and label in a holder whose fields are final. bind can also
 * be called directly on a view that is already inflated. If the label is absent, bind throws
 * NullPointerException with the resource name, so a caller only ever receives a holder in which
 * the label exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.device.catalog.view.IdRes;
import com.tuya.property.device.catalog.view.LayoutRes;
import com.tuya.smart.widget.TYTextView;

public final class PropertyCatalogTopChooseBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout. A root of any other type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id tv_node_name. bind checks it for null before construction, so it is non-null in
   * every instance.
   */
  @NonNull
  public final TYTextView tvNodeName;

  /**
   * The constructor is private, so bind is the only path to an instance, and it calls this only
   * after the label lookup succeeded.
   */
  private PropertyCatalogTopChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TYTextView tvNodeName) {
    this.rootView = rootView;
    this.tvNodeName = tvNodeName;
  }

  /**
   * Returns the root read into a local between the two blocks of Trace2 calls.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    ConstraintLayout root = this.rootView;
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    return root;
  }

  /**
   * Delegates to getRootView, so both methods return the same object, here widened to View for the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    return getRootView();
  }

  /**
   * This class offers only the three-argument form, so callers always choose a parent and whether
   * to attach. With attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static PropertyCatalogTopChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    // attachToRoot stays false so that inflate returns the item's own root rather than the parent.
    // bind needs that root to cast it to ConstraintLayout and search it.
    View root = inflater.inflate(LayoutRes.item_property_catalog_top_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If the label is missing, the exception comes after the
    // item has already been added to parent.
    PropertyCatalogTopChooseBinding localPropertyCatalogTopChooseBinding = bind(root);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    return localPropertyCatalogTopChooseBinding;
  }

  /**
   * Performs a single lookup. The root is cast only after the label is found, so a missing label
   * reports NullPointerException even when the root has the wrong type.
   */
  @NonNull
  public static PropertyCatalogTopChooseBinding bind(@NonNull View rootView) {
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    // The id is kept in a local so that the lookup and the error message use the same value.
    int id = IdRes.tv_node_name;
    // findViewById is generic, so T is inferred as TYTextView. A view of another type under this
    // id throws ClassCastException at this assignment.
    TYTextView tvNodeName = rootView.findViewById(id);
    if (tvNodeName == null) {
      // getResourceName turns the int id into package:type/entry form, which gives the message a
      // readable name for the missing view.
      String name = rootView.getResources().getResourceName(id);
      NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(name));
      Trace2.b(0);
      Trace2.a();
      Trace2.b(0);
      throw e;
    }
    // The cast comes after the null check and before construction. The finished holder is returned
    // after the trailing Trace2 calls.
    ConstraintLayout localConstraintLayout = (ConstraintLayout) rootView;
    PropertyCatalogTopChooseBinding localPropertyCatalogTopChooseBinding = new PropertyCatalogTopChooseBinding(localConstraintLayout, tvNodeName);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.b(0);
    Trace2.b(0);
    Trace2.a();
    Trace2.a();
    return localPropertyCatalogTopChooseBinding;
  }
}
