/*
 * Shows device items in a RecyclerView. Each row gets a view holder over an inflated item binding.
 * On bind, the holder reads the model at that position from the inherited mData list and fills in
 * the name, catalog path and install address. It then picks a status dot and a name color. The
 * exception flag is checked before the online status.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.android.ebachart.bean.TuyaPropertyEBADeviceItemModel;
import com.tuya.property.eba.chart.view.ColorResources;
import com.tuya.property.eba.chart.view.R;

public class DeviceListAdapter extends LoadMoreAdapter<TuyaPropertyEBADeviceItemModel> {

    public DeviceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView adds the row view to
        // its parent itself.
        return new DeviceViewHolder(DeviceStateItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        ((DeviceViewHolder) holder).bindData(position);
    }

    @Override
    public long getAdapterItemId(int position) {
        // The id is the row position and is not tied to a device, so a row's id changes when items
        // are inserted or removed before it.
        return position;
    }

     class DeviceViewHolder extends RecyclerView.ViewHolder {
        private DeviceStateItemBinding binding;
        public DeviceViewHolder(DeviceStateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(int position){
            // The position indexes directly into mData, so it must be within the list's bounds.
            TuyaPropertyEBADeviceItemModel ebaDeviceItemModel = mData.get(position);

            binding.tvEquipmentName.setText(ebaDeviceItemModel.getDeviceName());
            binding.tvEquipmentType.setText(ebaDeviceItemModel.getDeviceCatalogPathCN());
            binding.tvEquipmentLocation.setText(ebaDeviceItemModel.getInstallAddress());

            //如果设备异常
            if(ebaDeviceItemModel.isIfException()){
                // An exceptional device gets the exception circle even if its status is 1, because
                // this branch is checked first.
                binding.viewState.setBackground(context.getResources().getDrawable(R.drawable.shape_equipment_status_exception_circle));
                binding.tvEquipmentName.setTextColor(context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
            }else if(ebaDeviceItemModel.getDeviceStatus() == 1){
                binding.viewState.setBackground(context.getResources().getDrawable(R.drawable.shape_equipment_status_online_circle));
                binding.tvEquipmentName.setTextColor(context.getResources().getColor(ColorResources.ty_theme_color_b1_n1));
            }else {
                // Any status other than 1 (for example 0) lands here and dims the name with the n4
                // theme color instead of n1.
                binding.viewState.setBackground(context.getResources().getDrawable(R.drawable.shape_equipment_status_offline_circle));
                binding.tvEquipmentName.setTextColor(context.getResources().getColor(ColorResources.ty_theme_color_b1_n4));
            }
        }
    }
}
