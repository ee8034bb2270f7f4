/*
 * Keeps its own copy of the cards, which setCards replaces wholesale before every row is redrawn.
 * Each holder builds its horizontal function list once. Binding fills the name, the online text
 * and the functions, and sets both click handlers again for the card now at that position. Card
 * taps and function taps both reach the OnCardListener with that card.
 */
package com.tuya.smart.device.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.device.list.api.bean.ui.HomeItemUIBean;
import com.tuya.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceFunctionAdapter;

/**
 * The device cards: name, online state and the row of function blocks (DeviceFunctionAdapter).
 */
public class DeviceCardAdapter extends RecyclerView.Adapter<DeviceCardAdapter.CardHolder> {

    /**
     * Receives both kinds of tap; DeviceListFragment implements it.
     */
    public interface OnCardListener {
        void onCardClick(HomeItemUIBean card);

        void onFunctionClick(HomeItemUIBean card, HomeDeviceFunctionDataBean function);
    }

    /**
     * setCards copies the elements, so changes to the caller's list show only after the next
     * setCards.
     */
    private final List<HomeItemUIBean> cards = new ArrayList<>();
    private final OnCardListener listener;

    public DeviceCardAdapter(OnCardListener listener) {
        this.listener = listener;
    }

    public void setCards(List<HomeItemUIBean> list) {
        // A null list makes addAll throw; an empty one clears the rows.
        cards.clear();
        cards.addAll(list);
        // Redraws every row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        final HomeItemUIBean card = cards.get(position);
        holder.name.setText(card.getTitle());
        holder.status.setText(card.isOnline() ? R.string.device_status_online : R.string.device_status_offline);
        // Holders are recycled between cards, so the listeners are set again on each bind and
        // capture the card bound at that moment.
        holder.itemView.setOnClickListener(v -> listener.onCardClick(card));
        // A function tap is passed on with its card, so the listener knows which device it belongs
        // to.
        holder.functions.setClickListener(function -> listener.onFunctionClick(card, function));
        holder.functions.setFunctionList(card.getFunctions());
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Row views; the nested list's layout manager and adapter are made once per holder and reused
     * on every bind.
     */
    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView status;
        final DeviceFunctionAdapter functions;

        CardHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.device_card_name);
            status = itemView.findViewById(R.id.device_card_status);
            RecyclerView functionList = itemView.findViewById(R.id.device_card_functions);
            functionList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            functions = new DeviceFunctionAdapter(itemView.getContext());
            functionList.setAdapter(functions);
        }
    }
}
