/*
 * Each field holds the same int as the R.id field of the same name, so code in this package can
 * refer to a view id through either class. The right-hand side must name an existing R.id entry or
 * the class does not compile.
 */
package com.tuya.property.eba.chart.view;

import com.tuya.property.eba.chart.view.R;

/** R.id names that this package reads under the name ChartIds. */
public final class ChartIds {
    public static final int chart_home_exception = R.id.chart_home_exception;
    public static final int chart_home_top = R.id.chart_home_top;
    public static final int chart_home_warning = R.id.chart_home_warning;
    public static final int ll_equipment_exception_num = R.id.ll_equipment_exception_num;
    public static final int ll_equipment_offline_num = R.id.ll_equipment_offline_num;
    public static final int tv_equipment_exception_num = R.id.tv_equipment_exception_num;
    public static final int tv_equipment_offline_num = R.id.tv_equipment_offline_num;
    public static final int tv_equipment_room_num = R.id.tv_equipment_room_num;
    public static final int tv_equipment_total_num = R.id.tv_equipment_total_num;
    public static final int ty_toolbar_eba_chart_main = R.id.ty_toolbar_eba_chart_main;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private ChartIds() {
    }
}
