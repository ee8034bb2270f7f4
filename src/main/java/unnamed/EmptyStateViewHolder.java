package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the empty row of a base list and shows the bean's text in it.
 */
public class EmptyStateViewHolder extends RecyclerView.ViewHolder {
    private final TextView textView;

    public EmptyStateViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(com.tuya.smart.uispecs.R.id.baselist_empty_text);
    }

    public void bind(Context context, EmptyStateBean bean) {
        textView.setText(bean.getText());
    }
}
