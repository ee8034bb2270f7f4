/*
 * Shows one patrol task's event summary: a name, a point count, and normal, abnormal and reported
 * counts, the last three each with its own colour. newInstance copies the fields of a
 * PatrolTaskActionData into the argument bundle under fixed string keys. onCreateView inflates the
 * layout and, when arguments exist, bindEventInfo reads the same keys back to fill the text views.
 */
package com.tuya.property.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.community.base.mvvm.CommunityBaseFragment;
import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolLayoutIds;
import com.tuya.property.view.model.PatrolTaskActionData;
import com.tuya.smart.widget.TYTextView;

public class PropertyPatrolTaskInfoFragment extends CommunityBaseFragment {

    /**
     * Stores plain strings and ints rather than the data object, so the values live in the
     * fragment arguments; every key written here must match the key read in bindEventInfo.
     */
    public static PropertyPatrolTaskInfoFragment newInstance(PatrolTaskActionData item) {

        Bundle bundle = new Bundle();

        bundle.putString("bundle_key_patrol_name", item.getName());
        bundle.putString("bundle_key_patrol_num", item.getNum());
        bundle.putString("bundle_key_patrol_normal_num", item.getNormalNum());
        // The colour ints are later passed to getResources().getColor, so they are colour resource
        // ids, not ARGB values.
        bundle.putInt("bundle_key_patrol_normal_num_color", item.getNormalNumColor());
        bundle.putString("bundle_key_patrol_abnormal_num", item.getAbnormalNum());
        bundle.putInt("bundle_key_patrol_abnormal_num_color", item.getAbnormalNumColor());
        bundle.putString("bundle_key_patrol_reported_num", item.getReportedNum());
        bundle.putInt("bundle_key_patrol_reported_num_color", item.getReportedNumColor());

        PropertyPatrolTaskInfoFragment fragment = new PropertyPatrolTaskInfoFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected String getPageName() {
        return "PropertyPatrolTaskInfoFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(PatrolLayoutIds.fragment_property_patrol_task_detail_event_info, container, false);

        // Without arguments the inflated layout is returned with whatever texts it declares.
        if (getArguments() != null) {

            bindEventInfo(view, getArguments());
        }

        return view;
    }

    /**
     * A string key absent from the bundle reads as null, and an absent int key reads as 0.
     */
    private void bindEventInfo(View view, Bundle bundle) {

        // The task name is written into the view with id tv_event_point_num_label, and the point
        // count into tv_event_point_num.
        TYTextView tvEventPointRange = view.findViewById(PatrolIds.tv_event_point_num_label);
        TYTextView tvEventPointNum = view.findViewById(PatrolIds.tv_event_point_num);
        TYTextView tvEventNormalNum = view.findViewById(PatrolIds.tv_event_normal_num);
        TYTextView tvEventAbnormalNum = view.findViewById(PatrolIds.tv_event_abnormal_num);
        TYTextView tvEventUploadNum = view.findViewById(PatrolIds.tv_event_upload_num);

        String patrolName = bundle.getString("bundle_key_patrol_name");
        String patrolNum = bundle.getString("bundle_key_patrol_num");
        String normalNum = bundle.getString("bundle_key_patrol_normal_num");
        int normalNumColor = bundle.getInt("bundle_key_patrol_normal_num_color");
        String abnormalNum = bundle.getString("bundle_key_patrol_abnormal_num");
        int abnormalNumColor = bundle.getInt("bundle_key_patrol_abnormal_num_color");
        String reportedNum = bundle.getString("bundle_key_patrol_reported_num");
        int reportedNumColor = bundle.getInt("bundle_key_patrol_reported_num_color");

        tvEventPointRange.setText(patrolName);
        tvEventPointNum.setText(patrolNum);
        tvEventNormalNum.setText(normalNum);
        // getResources() requires the fragment to be attached, which holds while onCreateView
        // runs.
        tvEventNormalNum.setTextColor(getResources().getColor(normalNumColor));
        tvEventAbnormalNum.setText(abnormalNum);
        tvEventAbnormalNum.setTextColor(getResources().getColor(abnormalNumColor));
        tvEventUploadNum.setText(reportedNum);
        tvEventUploadNum.setTextColor(getResources().getColor(reportedNumColor));
    }
}
