/*
 * Binds a privacy row's text into a title view that is looked up once, when the holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.R;

/**
 * Shows a privacy settings row.
 */
public class PrivacyItemHolder extends RecyclerView.ViewHolder {
    private final TextView title;

    public PrivacyItemHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_privacy_title);
    }

    /**
     * Called again for each row a recycled holder shows, reusing the cached TextView.
     */
    public void update(PrivacyItemBean item) {
        title.setText(item.getText());
    }
}
