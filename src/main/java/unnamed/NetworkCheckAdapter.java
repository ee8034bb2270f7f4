/*
 * Drives a RecyclerView list of network check rows. setItems replaces the shown items along with a
 * flag marking the whole run as done, then redraws every row. bindItem sets each row's text,
 * icons, colours and a spinning animation from the item's state. It switches between showing check
 * names while the run is in progress and showing results and tips once the run is done. Each row's
 * views are found once and cached in the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.netdiagnosis.NetDiagnosisAnim;
import com.tuya.netdiagnosis.NetDiagnosisColor;
import com.tuya.netdiagnosis.NetDiagnosisId;
import com.tuya.netdiagnosis.NetDiagnosisLayout;
import com.tuya.netdiagnosis.R;
import com.tuya.smart.theme.TyTheme;

import java.util.ArrayList;
import java.util.List;

public class NetworkCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating rows, loading the rotation animation and resolving theme colours.
     */
    private Context context;

    /**
     * Owned by the adapter; setItems copies into it, so later changes to the caller's list do not
     * reach the rows.
     */
    List<NetCheckItem> items = new ArrayList<>();

    /**
     * Applies to every row at once, which is why setItems redraws the whole list instead of single
     * items.
     */
    private boolean finished = false;

    public  NetworkCheckAdapter(Context context) {
        this.context = context;
    }

    /**
     * The linear interpolator keeps the spin at a constant speed; if loading yields null, the icon
     * is left unanimated.
     */
    private void startRotateAnimation(ImageView iv) {
        Animation rotate = AnimationUtils.loadAnimation(context, NetDiagnosisAnim.panel_rotate_wifi);
        LinearInterpolator lir = new LinearInterpolator();
        if (rotate != null) {
            rotate.setInterpolator(lir);
            iv.startAnimation(rotate);
        }
    }

    /**
     * A null list clears all rows rather than failing.
     */
    public void setItems(List<NetCheckItem> items, boolean finished) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.finished = finished;
        notifyDataSetChanged();
    }

    public CheckViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new CheckViewHolder(LayoutInflater.from(context).inflate(NetDiagnosisLayout.panel_recycle_item_network_check, parent, false));
    }

    /**
     * The steps overwrite one another's visibility settings, so only the last write to each view
     * counts; order matters when editing.
     */
    public void bindItem(CheckViewHolder holder, int position) {
        NetCheckItem checkItem = items.get(position);
        holder.stateText.setText(checkItem.getCheckName());
        // Hidden by default because holders are reused; only the finished-without-tips branch
        // shows it again.
        holder.resultText.setVisibility(View.GONE);
        // A zero resource means the item has no state icon.
        if (checkItem.getStateIcon() != 0) {
            holder.stateIcon.setImageResource(checkItem.getStateIcon());
            holder.stateIcon.setVisibility(View.VISIBLE);
        }  else {
            holder.stateIcon.setVisibility(View.GONE);
        }

        if (checkItem.getCheckingIcon() != 0) {
            holder.checkingIcon.setImageResource(checkItem.getCheckingIcon());
        } else {
            // Clearing with 0 removes an image a reused holder may still show from an earlier row.
            holder.checkingIcon.setImageResource(0);
        }

        if (checkItem.isFinished()) {
            holder.finishIcon.setVisibility(View.VISIBLE);
            holder.checkingIcon.setVisibility(View.GONE);
        } else {
            holder.finishIcon.setVisibility(View.GONE);
            holder.checkingIcon.setVisibility(View.VISIBLE);
        }

        // Once the whole run is done, the per-item finish tick is hidden even for items that
        // finished.
        if (finished) {
            holder.finishIcon.setVisibility(View.GONE);
            if (checkItem.getTips() != null) {
                holder.tipsText.setText(checkItem.getTips());
                holder.tipsText.setVisibility(View.VISIBLE);
                holder.resultText.setVisibility(View.GONE);

                // With tips present, the state line itself is replaced by the result and the tip
                // is shown beside it.
                holder.stateText.setText(checkItem.getResult());
                holder.stateText.setTextColor(TyTheme.INSTANCE.getColor(context, NetDiagnosisColor.ty_theme_color_b6_n1));
            } else {
                // Without tips the result is shown in its own view and the state text color is left as is
                holder.resultText.setVisibility(View.VISIBLE);
                holder.resultText.setText(checkItem.getResult());

                holder.tipsText.setText("");
                holder.tipsText.setVisibility(View.GONE);
            }
        } else {
            // Tips are cleared while the run is in progress so a reused holder does not keep an
            // earlier row's tip.
            holder.tipsText.setText("");
            holder.tipsText.setVisibility(View.GONE);

            holder.stateText.setText(checkItem.getCheckName());
            if (checkItem.isHighlighted()) {
                holder.stateText.setTextColor(TyTheme.INSTANCE.getColor(context, NetDiagnosisColor.ty_theme_color_b6_n1));
            } else {
                holder.stateText.setTextColor(TyTheme.INSTANCE.getColor(context, NetDiagnosisColor.ty_theme_color_b6_n3));
            }
        }

        // Only the exact loading drawable spins; clearAnimation stops a spin left on a reused
        // holder.
        if (checkItem.getCheckingIcon() == R.drawable.panel_rotate_loading) {
            startRotateAnimation(holder.checkingIcon);
        } else {
            holder.checkingIcon.clearAnimation();
        }

        // Final say on the icons: an unfinished item with a state icon and hidesCheckingIcon false
        // still ends with the state icon hidden, even though it was made visible at the start.
        if (checkItem.hidesCheckingIcon()) {
            holder.checkingIcon.setVisibility(View.GONE);
        } else {
            holder.stateIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CheckViewHolder instances.
        CheckViewHolder viewHolder = (CheckViewHolder) holder;
        bindItem(viewHolder, position);
    }

    /**
     * Looks up its row views once at creation so binding does no findViewById calls.
     */
    static class CheckViewHolder extends RecyclerView.ViewHolder {
        private TextView stateText;
        private ImageView stateIcon;
        private TextView resultText;
        private TextView tipsText;
        private ImageView checkingIcon;
        private ImageView finishIcon;

        public CheckViewHolder(View itemView) {
            super(itemView);
            stateText = itemView.findViewById(NetDiagnosisId.tv_check_state);
            tipsText = itemView.findViewById(NetDiagnosisId.tv_check_tips);
            stateIcon = itemView.findViewById(NetDiagnosisId.iv_check_state);
            resultText = itemView.findViewById(NetDiagnosisId.tv_panel_check_net_result_tv);
            checkingIcon =  itemView.findViewById(NetDiagnosisId.iv_checking_state);
            finishIcon =  itemView.findViewById(NetDiagnosisId.iv_finish_check_iv);
        }
    }
}
