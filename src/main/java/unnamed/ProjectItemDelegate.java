/*
 * Inflates and binds project rows for an AdapterDelegate-based list, and claims every position it
 * is asked about. Each bind shows the name and the chosen mark, and wires the row so the shared
 * click listener can read the bean back from the clicked view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.tuya.property.project.R;
import com.tuya.property.project.domain.bean.ProjectBean;

import java.util.List;

/**
 * A row of the project switcher: the project's name, marked when it is the current one; a tap
 * hands the row's ProjectBean (the view's tag) to the click listener.
 */
public class ProjectItemDelegate extends AdapterDelegate<List<ProjectBean>> {

    private final Context context;

    private final View.OnClickListener onClickListener;

    public ProjectItemDelegate(Context context, View.OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ProjectBean> items, int position) {
        // True for any position, so this delegate never declines a row of the list.
        return true;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_property_project, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ProjectBean> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ProjectBean bean = items.get(position);
        TextView name = holder.itemView.findViewById(R.id.tv_project_name);
        name.setText(bean.getBlockName());
        // INVISIBLE rather than GONE keeps the check mark's space, so names line up whether or not
        // a row is chosen.
        holder.itemView.findViewById(R.id.iv_project_checked).setVisibility(bean.isChoosed() ? View.VISIBLE : View.INVISIBLE);
        // Tag and listener are set on every bind because holders are reused: the tag must point at
        // the bean now shown, and the listener gets it back through the clicked view's getTag.
        holder.itemView.setTag(bean);
        holder.itemView.setOnClickListener(onClickListener);
    }
}
