/*
 * Shows exception log entries in a RecyclerView list, binding each DeviceTypeInfo from the
 * inherited mData into one inflated row through ItemViewHolder. addData appends a page of entries
 * and redraws the list, and bindVHolder picks the entry by position. The holder turns numeric
 * level and size codes into localized labels, text colors and backgrounds, and formats the update
 * time to the minute.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.community.base.utils.DateFormatUtils;
import com.tuya.property.eba.exceptionlog.view.ExceptionColorIds;
import com.tuya.property.eba.exceptionlog.view.ExceptionStringIds;
import com.tuya.property.eba.exceptionlog.view.R;

import java.util.Date;
import java.util.List;

public class ExceptionLogAdapter extends LoadMoreAdapter<DeviceTypeInfo> {

    public ExceptionLogAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row view itself, so the binding is inflated against parent
        // without attaching to it.
        return new ItemViewHolder(ExceptionLogItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders made by createVHolder are bound; any other holder type is left as is.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(context, mData.get(position));
        }
    }

    public void addData(List<DeviceTypeInfo> data) {
        // New entries go after the existing ones, and notifyDataSetChanged rebinds every visible
        // row rather than only the inserted range.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public long getAdapterItemId(int position) {
        return 0L;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ExceptionLogItemBinding binding;

        public ItemViewHolder(ExceptionLogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Context context, DeviceTypeInfo bean) {
            // Shows only the url when code is empty or null; otherwise joins code and url with a
            // middle dot, so code A1 and url gate give A1·gate.
            binding.tvName.setText(TextUtils.isEmpty(bean.getCode()) ? bean.getUrl() : bean.getCode() + "·" + bean.getUrl());
            binding.tvLabel.setText(bean.getLabel());
            String level;
            // Level 4 gives the most severe label and 1 the slightest, each with its own theme
            // color; any other value leaves the level text empty.
            switch (bean.getLevel()) {
                case 4:
                    level = context.getString(ExceptionStringIds.ty_property_level_veryServer);
                    binding.tvLevel.setTextColor(ContextCompat.getColor(context, ExceptionColorIds.ty_theme_color_m2));
                    break;
                case 3:
                    level = context.getString(ExceptionStringIds.ty_property_level_server);
                    binding.tvLevel.setTextColor(ContextCompat.getColor(context, ExceptionColorIds.ty_theme_color_m5));
                    break;
                case 2:
                    level = context.getString(ExceptionStringIds.ty_property_level_medium);
                    binding.tvLevel.setTextColor(ContextCompat.getColor(context, ExceptionColorIds.ty_theme_color_m4));
                    break;
                case 1:
                    level = context.getString(ExceptionStringIds.ty_property_level_slight);
                    binding.tvLevel.setTextColor(ContextCompat.getColor(context, ExceptionColorIds.ty_theme_color_m3));
                    break;
                default:
                    level = "";
            }
            String status;
            // The size field carries the status here: 0 is abnormal, 1 is recovered, and any other
            // value clears both the text and the background drawable.
            switch (bean.getSize()) {
                case 0:
                    status = context.getString(ExceptionStringIds.ty_property_status_abnormal);
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, ExceptionColorIds.ty_theme_color_m2));
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_m2_4);
                    break;
                case 1:
                    status = context.getString(ExceptionStringIds.ty_property_status_recover);
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context, ExceptionColorIds.ty_theme_color_b1_n3));
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_n9_4);
                    break;
                default:
                    status = "";
                    binding.tvStatus.setBackgroundResource(0);
            }
            binding.tvLevel.setText(level);
            binding.tvStatus.setText(status);
            // The localized duration prefix is followed directly by the summary, with no separator
            // added.
            binding.tvDuration.setText(context.getString(ExceptionStringIds.ty_property_duration_time) + bean.getSummary());
            // updateTime is read as milliseconds since the epoch, as Date expects, and shown to
            // the minute in year-month-day hour:minute order.
            binding.tvTime.setText(DateFormatUtils.format(new Date(bean.getUpdateTime()), "yyyy-MM-dd HH:mm"));

        }
    }
}
