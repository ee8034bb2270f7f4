/*
 * View binding for one device catalog list row. inflate builds the row view and passes it to bind,
 * which looks up a check box and four text views by id and keeps them in final fields. The root
 * LinearLayout is exposed both by getRoot and as rootLayout. A missing view stops binding with a
 * NullPointerException naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tuya.property.device.catalog.view.IdRes;
import com.tuya.property.device.catalog.view.LayoutRes;
import com.tuya.smart.uispecs.component.CheckBoxWithAnim;
import com.tuya.smart.widget.TYTextView;

/**
 * A view binding for the layout file `res/layout/item_property_catalog_list_detail.xml`.
 */
public final class PropertyCatalogListDetailBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final LinearLayout rootView;

  /**
   * The view bound to the `R.id.check_device`.
   */
  public final CheckBoxWithAnim checkBox;

  /**
   * The root view, as a LinearLayout.
   */
  public final LinearLayout rootLayout;

  /**
   * The view bound to the `R.id.tv_circle`.
   */
  public final TYTextView circleText;

  /**
   * The view bound to the `R.id.tv_device_adress`.
   */
  public final TYTextView addressText;

  /**
   * The view bound to the `R.id.tv_device_name`.
   */
  public final TYTextView nameText;

  /**
   * The view bound to the `R.id.tv_device_type`.
   */
  public final TYTextView typeText;

  private PropertyCatalogListDetailBinding(LinearLayout rootView, CheckBoxWithAnim checkBox,
      LinearLayout rootLayout, TYTextView circleText, TYTextView addressText, TYTextView nameText,
      TYTextView typeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.circleText = circleText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.typeText = typeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PropertyCatalogListDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflater from attaching the view, so it is
    // added to parent explicitly only when requested; parent must be non-null in that case.
    View root = inflater.inflate(LayoutRes.item_property_catalog_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    PropertyCatalogListDetailBinding binding = PropertyCatalogListDetailBinding.bind(root);
    return binding;
  }

  public static PropertyCatalogListDetailBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was not
    // found, so the code after the block can report it.
    missingId: {
      id = IdRes.check_device;
      CheckBoxWithAnim checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires a LinearLayout root and otherwise
      // throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = IdRes.tv_circle;
      TYTextView circleText = rootView.findViewById(id);
      if (circleText == null) {
        break missingId;
      }

      id = IdRes.tv_device_adress;
      TYTextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = IdRes.tv_device_name;
      TYTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = IdRes.tv_device_type;
      TYTextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      PropertyCatalogListDetailBinding binding = new PropertyCatalogListDetailBinding((LinearLayout) rootView, checkBox, rootLayout, circleText, addressText, nameText, typeText);
      return binding;
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
