/*
 * A view binding whose layout root is itself the floor text, so getRoot and tvFloorText return the
 * same TextView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tuya.smart.workbench.R;

/**
 * A floor of the floor picker: one text view.
 */
public final class ItemCallElevatorFloorListBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvFloorText;

    private ItemCallElevatorFloorListBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
        this.tvFloorText = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCallElevatorFloorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent can supply layout params. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_call_elevator_floor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout root is not a TextView.
        return new ItemCallElevatorFloorListBinding((TextView) root);
    }
}
