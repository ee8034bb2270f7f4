/*
 * Renders a vertical list of line charts, one per monitor chart model, each with a title, a
 * latest-value label colored by an alarm rule, optional reference lines and a two-entry custom
 * legend. setChartData stores the models and a propertyCode string, then triggers a full rebind.
 * Each new view holder configures its chart once in setupChart. Every bind then fills the title,
 * colors the value label, attaches a new axis formatter and marker, and loads the entries. The
 * adapter-level chartMarker field is overwritten in bind and read right after by bindChart, so
 * those two steps must stay in that order.
 */
package com.tuya.property.eba.device.monitor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartItemModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartModel;
import com.tuya.property.eba.device.monitor.view.ColorResources;
import com.tuya.property.eba.device.monitor.view.R;
import com.tuya.property.eba.device.monitor.view.StringResources;
import com.tuya.property.eba.device.monitor.view.widget.ChartAxisFormatter;
import com.tuya.property.eba.device.monitor.view.widget.ChartMarkerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChartLabelUtils;
import unnamed.ColorUtils;
import unnamed.DeviceMonitorDateUtils;
import unnamed.DeviceDetailChartBinding;
import unnamed.VersionUtils;

public class ChartAdapter extends RecyclerView.Adapter<ChartAdapter.ChartViewHolder> {

    /**
     * Held by reference exactly as passed to setChartData; null until then, which getItemCount
     * turns into zero rows.
     */
    private List<TuyaPropertyEBAMonitorChartModel> chartModels;

    /**
     * Compared against DeviceMonitorDateUtils.getTodayDate() in bind and bindAlarmColor; on a
     * match the title gains a colon and the last uploaded value is shown, otherwise the value
     * label is blank. It is also handed to the marker together with each chart's points.
     */
    private String propertyCode;

    /**
     * Shared by all holders and replaced on every bind; bindChart uses whichever marker the most
     * recent bind created.
     */
    private ChartMarkerView chartMarker;
    private Context context;


    /**
     * The context inflates rows and resolves colors, strings and drawables, so it must stay valid
     * while the adapter is in use.
     */
    public ChartAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {

        // No data set yet means no rows, so bind never runs against a null list or a null
        // propertyCode.
        return chartModels == null ? 0 : chartModels.size();
    }

    @Override
    public void onBindViewHolder(ChartViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ChartViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        DeviceDetailChartBinding binding = DeviceDetailChartBinding.inflate(LayoutInflater.from(context), parent, false);

        return new ChartViewHolder(binding);
    }


    /**
     * Replaces both values, then notifyDataSetChanged rebinds every visible row; there is no
     * diffing, so each chart is rebuilt.
     */
    public void setChartData(String propertyCode, ArrayList<TuyaPropertyEBAMonitorChartModel> chartModels) {
        this.propertyCode = propertyCode;
        this.chartModels = chartModels;
        this.notifyDataSetChanged();
    }

    /**
     * Non-static inner class so it can read the adapter's chartModels, propertyCode, chartMarker
     * and context.
     */
    class ChartViewHolder extends RecyclerView.ViewHolder {

        private DeviceDetailChartBinding binding;

        public ChartViewHolder(DeviceDetailChartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs once per holder; settings that never change per item live there, while bind
            // redoes the per-item parts each time the holder is recycled.
            setupChart();
        }

        @SuppressLint("JavaChineseString")
        public void bind(int position) {
            // position is bounded by getItemCount, so it always indexes into chartModels.
            TuyaPropertyEBAMonitorChartModel chartModel = chartModels.get(position);
            StringBuilder builder = new StringBuilder();
            builder.append(chartModel.getName());
            // Example: name "Temp" with unit "°C" builds "Temp(°C)"; an empty or null unit adds
            // nothing.
            if (TextUtils.isEmpty(chartModel.getUnit())) {
                builder.append("");
            } else {
                builder.append("(" + chartModel.getUnit() + ")");
            }
            // When propertyCode matches today's date string a full-width colon is appended, giving
            // "Temp(°C)：" ahead of the live value shown in chartValue.
            if (propertyCode.equals(DeviceMonitorDateUtils.getTodayDate())) {
                builder.append("：");
            } else {
                builder.append("");
            }
            binding.chartValueUnitValue.setText(builder.toString());

            // Sets the value label's text and color before the chart itself is touched.
            bindAlarmColor(chartModel);

            //修改x轴的显示
            ChartLabelUtils.extractLabels(chartModel.getChartResponse());
            com.github.mikephil.charting.components.AxisBase xAxis = binding.lineChart.getXAxis();
            // A new formatter per bind carries this model's points as labels, so a recycled holder
            // does not keep the previous item's x-axis labels.
            ChartAxisFormatter formatter = new ChartAxisFormatter();
            formatter.setLabels(chartModel.getChartResponse());
            xAxis.P(formatter);

            // A new marker per bind is tied to this holder's chart and stored in the shared field
            // that bindChart reads next.
            chartMarker = new ChartMarkerView(context);
            chartMarker.setChartView(binding.lineChart);
            binding.lineChart.setMarker(chartMarker);

            bindChart(chartModel);
            binding.lineChart.f(1000);
        }

        private void bindChart(TuyaPropertyEBAMonitorChartModel chartModel) {
            // The marker gets propertyCode and the same point list that becomes the entries below,
            // so each entry's x value equals its position in that list.
            chartMarker.setData(propertyCode, chartModel.getChartResponse());

            binding.lineChart.getAxisLeft().H();
            //添加参考线
            if (!TextUtils.isEmpty(chartModel.getAlarmValue())) {
                // A comma means two bounds: "10,30" adds limit lines at 10 and 30 with identical
                // styling and labels at RIGHT_BOTTOM. Only the first two split parts are used, and
                // a non-numeric part makes Float.valueOf throw NumberFormatException.
                if (chartModel.getAlarmValue().contains(",")) {
                    String[] split = chartModel.getAlarmValue().split(",");
                    com.github.mikephil.charting.components.LimitLine leftAxis = new com.github.mikephil.charting.components.LimitLine(Float.valueOf(split[0]));
                    leftAxis.t(1f);
                    leftAxis.k(5f, 5f, 0f);
                    leftAxis.s(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    leftAxis.i(10f);
                    binding.lineChart.getAxisLeft().k(leftAxis);

                    com.github.mikephil.charting.components.LimitLine leftAxis1 = new com.github.mikephil.charting.components.LimitLine(Float.valueOf(split[1]));
                    leftAxis1.t(1f);
                    leftAxis1.k(5f, 5f, 0f);
                    leftAxis1.s(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    leftAxis1.i(10f);
                    binding.lineChart.getAxisLeft().k(leftAxis1);
                } else {
                    // A single value such as "25" gives one limit line at 25.
                    com.github.mikephil.charting.components.LimitLine leftAxis = new com.github.mikephil.charting.components.LimitLine(Float.valueOf(chartModel.getAlarmValue()));
                    leftAxis.t(1f);
                    leftAxis.k(5f, 5f, 0f);
                    leftAxis.s(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    leftAxis.i(10f);
                    binding.lineChart.getAxisLeft().k(leftAxis);
                }
            } else {
                binding.lineChart.getAxisLeft().H();
            }


            //设置数据
            List<ILineDataSet> iLineDataSets = new ArrayList<>();
            List<Entry> yValues = new ArrayList<>();
            // Each point's list index becomes its x value and empty values plot as 0, e.g. values
            // "3", "", "5.5" give entries (0,3), (1,0), (2,5.5).
            for (int i = 0; i < chartModel.getChartResponse().size(); i++) {
                TuyaPropertyEBAMonitorChartItemModel itemModel = chartModel.getChartResponse().get(i);
                yValues.add(new Entry(i, TextUtils.isEmpty(itemModel.getValue()) ? 0 : Float.valueOf(itemModel.getValue())));
            }

            // When the chart already holds data and e() on it is positive, the entries go into the
            // existing first set (d(0), cast to LineDataSet) and the refresh calls follow.
            // Otherwise a new styled set is created, so the model name passed as the set label is
            // only applied when the set is first built.
            if (binding.lineChart.getData() != null && binding.lineChart.getData().e() > 0) {
                ((LineDataSet) binding.lineChart.getData().d(0)).x0(yValues);
                binding.lineChart.getData().q();
                binding.lineChart.v();
            } else {
                // The set is labelled with the model name and colored with ty_theme_color_m1.
                LineDataSet set1 = new LineDataSet(yValues, chartModel.getName());
                set1.p0(context.getResources().getColor(ColorResources.ty_theme_color_m1));
                set1.C0(false);
                set1.r0(false);
                set1.D0(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.B0(1.5f);
                // The fade_red drawable is applied only on API 18 (JELLY_BEAN_MR2) and above,
                // checked through VersionUtils.sdkInt().
                if (VersionUtils.sdkInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.fade_red);
                    set1.A0(drawable);
                }
                iLineDataSets.add(set1);

                LineData lineData = new LineData(iLineDataSets);
                set1.z0(true);

                binding.lineChart.setData(lineData);
            }

            binding.lineChart.getLegend().R(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM);
            binding.lineChart.getLegend().P(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.CENTER);
            binding.lineChart.getLegend().Q(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL);
            binding.lineChart.getLegend().L(com.github.mikephil.charting.components.Legend.LegendForm.LINE);
            binding.lineChart.getLegend().N(20f);
            binding.lineChart.getLegend().M(1f);
            binding.lineChart.getLegend().O(4f);
            binding.lineChart.getLegend().S(20f);
            binding.lineChart.getLegend().J(false);
            // The legend gets two hand-built entries rather than one per data set: the chart name
            // in ty_theme_color_m1, and a dashed entry in ty_theme_color_m2 labelled with
            // ty_property_eba_exception_line. Both colors pass through ColorUtils.withAlpha with
            // 225.
            List<com.github.mikephil.charting.components.LegendEntry> entries = new ArrayList<>();
            com.github.mikephil.charting.components.LegendEntry e = new com.github.mikephil.charting.components.LegendEntry();
            e.f = ColorUtils.withAlpha(context.getResources().getColor(ColorResources.ty_theme_color_m1), 225);
            e.d_3 = 1f;
            e.c_3 = 10f;
            e.a = chartModel.getName();
            entries.add(e);

            e = new com.github.mikephil.charting.components.LegendEntry();
            e.f = ColorUtils.withAlpha(context.getResources().getColor(ColorResources.ty_theme_color_m2), 225);
            e.d_3 = 1f;
            e.c_3 = 10f;

            e.e = new DashPathEffect(new float[]{12, 2, 0}, 0f);
            e.a = context.getResources().getString(StringResources.ty_property_eba_exception_line);
            entries.add(e);

            binding.lineChart.getLegend().H(entries);
            binding.lineChart.getLegend().H(entries);


            //强制不显示小数点
            binding.lineChart.getAxisLeft().K(1f);
            binding.lineChart.getAxisRight().K(1f);
            binding.lineChart.getXAxis().K(1f);
            // invalidate redraws the chart with the new data, limit lines and legend.
            binding.lineChart.invalidate();

        }

        /**
         * Called once from the constructor, before any bind, so these settings hold for every item
         * this holder shows. bind and bindChart change only the data, limit lines, formatter,
         * marker and legend entries.
         */
        private void setupChart() {
            binding.lineChart.getDescription().g(false);

            // 支持点击操作
            binding.lineChart.setTouchEnabled(true);

            binding.lineChart.setDrawGridBackground(false);

            // 关闭默认的滑动
            binding.lineChart.setDragEnabled(false);
            binding.lineChart.setScaleEnabled(false);
            binding.lineChart.setPinchZoom(false);
            binding.lineChart.setDrawBorders(false);

            binding.lineChart.getAxisLeft().J(false);
            binding.lineChart.getAxisLeft().i(12f);
            binding.lineChart.getAxisLeft().h(context.getResources().getColor(ColorResources.ty_theme_color_b1_n3));
            binding.lineChart.getAxisRight().J(false);
            binding.lineChart.getXAxis().M(context.getResources().getColor(ColorResources.transparent));

            XAxis xAxis = binding.lineChart.getXAxis();
            xAxis.T(XAxis.XAxisPosition.BOTTOM);
            xAxis.L(false);
            xAxis.j(10f);
            xAxis.i(12f);
            xAxis.h(context.getResources().getColor(ColorResources.ty_theme_color_b1_n2));

            com.github.mikephil.charting.components.Legend legend = binding.lineChart.getLegend();
            legend.R(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM);
            legend.P(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.CENTER);
            legend.Q(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL);
            legend.J(false);
            legend.i(12f);

            com.github.mikephil.charting.components.AxisBase leftAxis = binding.lineChart.getAxisLeft();
            binding.lineChart.getAxisRight().g(false);
            leftAxis.m(10f, 10f, 0f);
            binding.lineChart.getAxisLeft().M(context.getResources().getColor(ColorResources.ty_theme_color_b1_n6));

            //强制不显示小数点
            binding.lineChart.getAxisLeft().K(1f);
            binding.lineChart.getAxisRight().K(1f);
            binding.lineChart.getXAxis().K(1f);

            //点尽量压线
            binding.lineChart.getAxisLeft().I(0f);

            binding.lineChart.setExtraBottomOffset(16);
        }

        private void bindAlarmColor(TuyaPropertyEBAMonitorChartModel chartModel) {
            // The text is the last uploaded value only when propertyCode equals today's date
            // string, otherwise blank; the color below is still computed from the last uploaded
            // value either way.
            binding.chartValue.setText(propertyCode.equals(DeviceMonitorDateUtils.getTodayDate()) ? chartModel.getLastUploadValue() : "");
            // Each rule compares the last uploaded value with the alarm value, using
            // ty_theme_color_m2 when the rule is met and ty_theme_color_b1_n1 otherwise. An empty
            // alarm value gives ty_theme_color_b1_n1 with no parsing. In every other branch both
            // strings go through Float.valueOf, so non-numeric text throws.
            if (TextUtils.isEmpty(chartModel.getAlarmValue())) {
                binding.chartValue.setTextColor(context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
            } else if (chartModel.getAlarmRuleType() == 1) {
                binding.chartValue.setTextColor(
                        Float.valueOf(chartModel.getLastUploadValue()).floatValue() == Float.valueOf(chartModel.getAlarmValue()).floatValue() ?
                                context.getResources().getColor(ColorResources.ty_theme_color_m2) : context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
            } else if (chartModel.getAlarmRuleType() == 2) {
                binding.chartValue.setTextColor(Float.valueOf(chartModel.getLastUploadValue()) < Float.valueOf(chartModel.getAlarmValue()) ?
                        context.getResources().getColor(ColorResources.ty_theme_color_m2) : context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
            } else if (chartModel.getAlarmRuleType() == 3) {
                binding.chartValue.setTextColor(Float.valueOf(chartModel.getLastUploadValue()) > Float.valueOf(chartModel.getAlarmValue()) ?
                        context.getResources().getColor(ColorResources.ty_theme_color_m2) : context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
            } else if (chartModel.getAlarmRuleType() == 4) {
                binding.chartValue.setTextColor(Float.valueOf(chartModel.getLastUploadValue()) <= Float.valueOf(chartModel.getAlarmValue()) ?
                        context.getResources().getColor(ColorResources.ty_theme_color_m2) : context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
            } else if (chartModel.getAlarmRuleType() == 5) {
                binding.chartValue.setTextColor(Float.valueOf(chartModel.getLastUploadValue()) >= Float.valueOf(chartModel.getAlarmValue()) ?
                        context.getResources().getColor(ColorResources.ty_theme_color_m2) : context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
            } else if (chartModel.getAlarmRuleType() == 6) {
                // Rule 6 highlights inside the inclusive range "low,high"; with "10,30" the values
                // 10, 20 and 30 all highlight. Without a comma it falls back to the normal color.
                if (chartModel.getAlarmValue().contains(",")) {
                    String[] split = chartModel.getAlarmValue().split(",");
                    binding.chartValue.setTextColor((Float.valueOf(chartModel.getLastUploadValue()) >= Float.valueOf(split[0])) &&
                            (Float.valueOf(chartModel.getLastUploadValue()) <= Float.valueOf(split[1])) ?
                            context.getResources().getColor(ColorResources.ty_theme_color_m2) : context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
                } else {
                    binding.chartValue.setTextColor(context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
                }
            } else if (chartModel.getAlarmRuleType() == 7) {
                // Rule 7 highlights at or beyond either bound: with "10,30", 5 and 30 highlight
                // while 20 does not.
                if (chartModel.getAlarmValue().contains(",")) {
                    String[] split = chartModel.getAlarmValue().split(",");
                    binding.chartValue.setTextColor((Float.valueOf(chartModel.getLastUploadValue()) <= Float.valueOf(split[0])) ||
                            (Float.valueOf(chartModel.getLastUploadValue()) >= Float.valueOf(split[1])) ?
                            context.getResources().getColor(ColorResources.ty_theme_color_m2) : context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
                } else {
                    binding.chartValue.setTextColor(context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
                }
            } else if (chartModel.getAlarmRuleType() == 8) {
                binding.chartValue.setTextColor(
                        Float.valueOf(chartModel.getLastUploadValue()).floatValue() != Float.valueOf(chartModel.getAlarmValue()).floatValue() ?
                                context.getResources().getColor(ColorResources.ty_theme_color_m2) : context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
            } else {
                binding.chartValue.setTextColor(context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
            }
        }
    }

}
