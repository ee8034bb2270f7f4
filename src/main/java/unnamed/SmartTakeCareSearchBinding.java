/*
 * Binds a search screen's layout to typed fields. It inflates the layout, looks up a
 * RelativeLayout and a TYCommonSearchView by id, and holds them together with the root
 * LinearLayout. The one-argument inflate calls the three-argument inflate. That method always
 * inflates detached, adds the result to the parent only on request, and then hands the root to
 * bind. bind is the only path to the private constructor, and it throws a NullPointerException
 * naming the missing id when a child cannot be found. getRoot returns the same object as
 * getRootLayout, widened to View for the ViewBinding interface.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.property.take.care.view.HouseHolderViewIds;
import com.tuya.property.take.care.view.LayoutIds;
import com.tuya.smart.widget.common.searchview.TYCommonSearchView;

public final class SmartTakeCareSearchBinding implements ViewBinding {
    /**
     * Holds the layout's top view. bind casts the view it receives to LinearLayout, so the
     * layout's outermost element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with HouseHolderViewIds.ty_electronic_rl. bind only constructs an instance after
     * this lookup returned non-null.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Looked up with ty_svs_hosue_search in the same view tree. Like relativeLayout, it is
     * non-null in any built instance.
     */
    @NonNull
    public final TYCommonSearchView searchView;

    /**
     * Private, so every instance comes from bind, which has already checked that both children
     * exist.
     */
    private SmartTakeCareSearchBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeLayout,
            @NonNull TYCommonSearchView searchView) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.searchView = searchView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        // Returns the stored root directly and does not search the view tree again.
        LinearLayout root = rootView;
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        // Returns the same instance as getRootLayout; only the declared type is wider.
        return getRootLayout();
    }

    @NonNull
    public static SmartTakeCareSearchBinding inflate(@NonNull LayoutInflater inflater) {
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        // Passing a null parent and false creates the view detached. Without a parent,
        // LayoutInflater does not build layout params for the root from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmartTakeCareSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterward. Inflating
        // with attach set to true would return the parent instead of the layout root, and bind
        // would then cast the wrong view.
        View root = inflater.inflate(LayoutIds.activity_smart_take_care_search, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartTakeCareSearchBinding bind(@NonNull View view) {
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        // The id variable is reused, so it ends up holding the last id looked up, and the error
        // names the first view found missing. For example, if ty_electronic_rl is absent, id still
        // holds that value. If that view is found but the search view is not, id has moved on to
        // ty_svs_hosue_search.
        int id = HouseHolderViewIds.ty_electronic_rl;
        RelativeLayout relativeLayout = view.findViewById(id);
        if (relativeLayout != null) {
            id = HouseHolderViewIds.ty_svs_hosue_search;
            TYCommonSearchView searchView = view.findViewById(id);
            if (searchView != null) {
                // If the inflated root is not a LinearLayout, this cast throws a
                // ClassCastException rather than the NullPointerException below.
                return new SmartTakeCareSearchBinding((LinearLayout) view, relativeLayout, searchView);
            }
        }
        // Reached only when one of the two lookups returned null. getResourceName turns the
        // numeric id into its package:type/entry name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
