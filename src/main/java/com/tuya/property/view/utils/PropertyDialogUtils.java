/*
 * Builds, but does not show, a dialog holding one list, pinned to the bottom of the window at full
 * width and the given height. The event types are flattened into two lists that grow in step,
 * configs and labels, so a row's position indexes both. Tapping a row hands its config to the
 * callback; nothing here dismisses the dialog.
 */
package com.tuya.property.view.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tuya.property.patrol.domain.data.EventConfig;
import com.tuya.property.view.widget.IDataChooseCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that lists the event types (second-level types under their first-level type) and
 * hands the chosen one to the callback.
 */
public class PropertyDialogUtils {

    /**
     * Example: A without children and B with children x and y give the rows "A", "B / x" and "B /
     * y"; a tap on position 2 hands y to the callback.
     */
    public static Dialog createDialog(Activity activity, int height, List<EventConfig> configs, final IDataChooseCallBack<EventConfig> callBack) {
        final List<EventConfig> choices = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (EventConfig config : configs) {
            if (config.getChildrenList() == null || config.getChildrenList().isEmpty()) {
                choices.add(config);
                names.add(config.getName());
            } else {
                for (EventConfig child : config.getChildrenList()) {
                    choices.add(child);
                    names.add(config.getName() + " / " + child.getName());
                }
            }
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> callBack.onDataChosen(choices.get(position)));
        Dialog dialog = new Dialog(activity);
        // Must precede setContentView, since Android throws when a window feature is requested
        // after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(listView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        return dialog;
    }
}
