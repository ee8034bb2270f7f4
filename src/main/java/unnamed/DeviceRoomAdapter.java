/*
 * Shows device room entries in a RecyclerView, each row reusing the abnormal event item layout for
 * a name, a count and a progress bar scaled to a maximum. setData swaps in the list and redraws
 * all rows; until then the adapter reports zero items, so no row is bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.eba.chart.domain.bean.TuyaPropertyChartDeviceRoomModelTrans;

import java.util.List;

public class DeviceRoomAdapter extends RecyclerView.Adapter<DeviceRoomAdapter.RoomViewHolder> {
     private Context context;
     private List<TuyaPropertyChartDeviceRoomModelTrans> rooms;

     public DeviceRoomAdapter(Context ctx) {
         context = ctx;
     }

     @Override
     public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Inflates with the constructor's context, not parent's, and without attaching, since
         // RecyclerView adds rows itself.
         AbnormalEventItemBinding binding = AbnormalEventItemBinding.inflate(LayoutInflater.from(context), parent, false);
         RoomViewHolder holder = new RoomViewHolder(binding);
         return holder;
     }

     @Override
     public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
         holder.bind(position);
     }

     @Override
     public int getItemCount() {
         // Null before the first setData call; returning zero keeps bind from reading the list.
         if (rooms == null) {
             return  0;
         }
         return rooms.size();
     }

     class RoomViewHolder extends RecyclerView.ViewHolder {
         private AbnormalEventItemBinding binding;

         public RoomViewHolder(AbnormalEventItemBinding v) {
             super(v.getRootLayout());
             binding = v;
         }

         public void bind(int position) {
             TuyaPropertyChartDeviceRoomModelTrans deviceRoomModelRanking = rooms.get(position);
             binding.eventName.setText(deviceRoomModelRanking.getName());
             // The bar fills value over max: a max of 50 with a value of 20 fills 40 percent.
             binding.progressBar.setMax(Integer.valueOf(deviceRoomModelRanking.getMaxValue()));
             binding.progressBar.setProgress(Integer.valueOf(deviceRoomModelRanking.getValue()));
             binding.eventNum.setText(deviceRoomModelRanking.getValue());
         }
     }

     public void setData(List<TuyaPropertyChartDeviceRoomModelTrans> trans) {
         // Keeps the caller's list itself, not a copy.
         rooms = trans;
         notifyDataSetChanged();
     }
}
