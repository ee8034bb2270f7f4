/*
 * Shows exception device catalog entries as a load-more RecyclerView list, one row per entry
 * displaying only its name. createVHolder inflates the row binding, and bindVHolder takes the
 * entry at the same position from getData() and passes it to the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDeviceCatalogBean;

public class ExceptionDeviceCatalogAdapter extends LoadMoreAdapter<TuyaPropertyEBAExceptionDeviceCatalogBean> {

    public ExceptionDeviceCatalogAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createVHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so RecyclerView attaches the row itself.
        return new CatalogViewHolder(ItemExceptionDeviceCatalogBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void bindVHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are skipped, so only catalog rows read from the data list.
        if (holder instanceof CatalogViewHolder) {
            ((CatalogViewHolder) holder).bind(context, getData().get(position));
        }
    }

    @Override
    public long getAdapterItemId(int position) {
        // The id is the position itself, so ids shift when entries are inserted or removed above a
        // row.
        return position;
    }

    @Override
    protected int getDataViewType(int position) {
        // Delegates unchanged, keeping the base class's view types.
        return super.getDataViewType(position);
    }

    public static class CatalogViewHolder extends RecyclerView.ViewHolder {

        ItemExceptionDeviceCatalogBinding binding;

        public CatalogViewHolder(ItemExceptionDeviceCatalogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Context context, TuyaPropertyEBAExceptionDeviceCatalogBean data) {
            // Only the name is written, so each row shows a single text field.
            binding.tvName.setText(data.getName());
        }

    }
}
