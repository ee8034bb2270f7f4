/*
 * Wraps a LinearLayout root and six child views found by resource ID, kept as final fields for
 * callers that show equipment counts. bind is the only way to obtain an instance, and no inflate
 * method is offered, so callers inflate the layout themselves and pass its root. bind nests the
 * lookups so that the first missing ID stops the search. Each lookup keeps its ID in its own
 * local. On the way out, the failing ID is copied into id, which then names the missing view in a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tuya.property.eba.chart.view.ChartIds;

public final class EquipmentSummaryBinding implements ViewBinding {

    /**
     * Like the other public fields, this is set once in the private constructor and is non-null
     * for any instance returned by bind.
     */
    public final LinearLayout exceptionLayout;

    public final LinearLayout offlineLayout;

    public final TextView exceptionNum;

    public final TextView offlineNum;

    public final TextView roomNum;

    /**
     * The view passed to bind, cast to LinearLayout; it is returned by getRoot.
     */
    private final LinearLayout rootLayout;

    public final TextView totalNum;

    /**
     * Private, so bind is the only entry point; it stores the references exactly as bind found
     * them.
     */
    private EquipmentSummaryBinding(LinearLayout rootLayout, LinearLayout exceptionLayout, LinearLayout offlineLayout, TextView exceptionNum, TextView offlineNum, TextView roomNum, TextView totalNum) {
        this.rootLayout = rootLayout;
        this.exceptionLayout = exceptionLayout;
        this.offlineLayout = offlineLayout;
        this.exceptionNum = exceptionNum;
        this.offlineNum = offlineNum;
        this.roomNum = roomNum;
        this.totalNum = totalNum;
    }

    /**
     * Each lookup uses findViewById on the given view and its descendants, and each result is cast
     * to the declared type. A view with the right ID but another class therefore ends in a
     * ClassCastException rather than the missing-view error.
     */
    public static EquipmentSummaryBinding bind(View view) {
        // The first ID lives directly in id, so if this lookup fails, control drops to the throw
        // with id already correct and no else branch is needed.
        int id = ChartIds.ll_equipment_exception_num;
        LinearLayout exceptionLayout = (LinearLayout) view.findViewById(id);
        if (exceptionLayout != null) {
            // From here on, each ID gets its own local. The else branches below copy it into id
            // only when that lookup is the one that failed.
            int offlineLayoutId = ChartIds.ll_equipment_offline_num;
            LinearLayout offlineLayout = (LinearLayout) view.findViewById(offlineLayoutId);
            if (offlineLayout != null) {
                int exceptionNumId = ChartIds.tv_equipment_exception_num;
                TextView exceptionNum = (TextView) view.findViewById(exceptionNumId);
                if (exceptionNum != null) {
                    int offlineNumId = ChartIds.tv_equipment_offline_num;
                    TextView offlineNum = (TextView) view.findViewById(offlineNumId);
                    if (offlineNum != null) {
                        int roomNumId = ChartIds.tv_equipment_room_num;
                        TextView roomNum = (TextView) view.findViewById(roomNumId);
                        if (roomNum != null) {
                            int totalNumId = ChartIds.tv_equipment_total_num;
                            TextView totalNum = (TextView) view.findViewById(totalNumId);
                            if (totalNum != null) {
                                // The root cast runs only after all six children are found. The
                                // instance is created before the following calls, and that same
                                // object is returned.
                                EquipmentSummaryBinding binding = new EquipmentSummaryBinding((LinearLayout) view, exceptionLayout, offlineLayout, exceptionNum, offlineNum, roomNum, totalNum);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                Tracer.mark(0);
                                Tracer.step();
                                return binding;
                            }
                            // totalNum was the only lookup to fail, so its ID becomes the one
                            // reported.
                            id = totalNumId;
                        } else {
                            // Example: if tv_equipment_room_num is absent, the three lookups
                            // before it succeed, this branch sets id to roomNumId, and the message
                            // names that resource.
                            id = roomNumId;
                        }
                    } else {
                        // The offline count view was missing; the two later lookups never ran.
                        id = offlineNumId;
                    }
                } else {
                    // The exception count view was missing; none of the later four lookups ran.
                    id = exceptionNumId;
                }
            } else {
                // The second layout lookup failed, so only the first one succeeded.
                id = offlineLayoutId;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // The exception is built before the following call and thrown after it, so callers always
        // get this NullPointerException and never a partly filled binding.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        Tracer.mark(0);
        throw exception;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        LinearLayout linearLayout = this.rootLayout;
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        return linearLayout;
    }
}
