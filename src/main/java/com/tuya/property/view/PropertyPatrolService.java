/*
 * Builds and fills a patrol summary card for a community. createView inflates the card layout and
 * hands its root to bindView. bindView picks the video or picture use case from isVideo, sets the
 * title text, and runs the use case with the community id wrapped in a NameHolder. The use case's
 * callback passes the returned count to updateMessageCount, which shows either the count group or
 * the empty message. Each use case is created on the first bind of its kind and kept in a field,
 * so later binds on the same service instance reuse it.
 */
package com.tuya.property.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.usecase.PatrolTaskInfoUseCase;
import com.tuya.property.patrol.domain.usecase.VideoPatrolUseCase;
import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.property.patrol.view.api.AbsPropertyPatrolService;

import unnamed.HomePatrolModuleBinding;
import unnamed.NameHolder;
import unnamed.PicturePatrolRepositoryImpl;
import unnamed.Tracer;
import unnamed.VideoPatrolRepositoryImpl;

public class PropertyPatrolService extends AbsPropertyPatrolService {

    /**
     * Created on the first bind with isVideo true and reused afterwards. It stays null if this
     * instance only ever binds picture cards.
     */
    private VideoPatrolUseCase videoUseCase;
    /**
     * Created on the first bind with isVideo false and reused afterwards. Both fields may be set
     * if one instance binds both kinds of card.
     */
    private PatrolTaskInfoUseCase picUseCase;

    @Override
    public View createView(Activity activity, ViewGroup mArea, String mCommunityId, boolean isVideo) {
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        // A null activity returns null without inflating anything. The trace calls above still run
        // first.
        if (activity == null) {
            return null;
        }
        // With attachToRoot false, mArea only supplies layout parameters, so the caller must add
        // the returned view to a parent itself.
        HomePatrolModuleBinding binding = HomePatrolModuleBinding.inflate(activity.getLayoutInflater(), mArea, false);
        // Binding happens before the view is returned, so the title is already set and the count
        // request already issued. The count fields change only when the use case calls back.
        bindView(binding.getRoot(), mCommunityId, isVideo);
        return binding.getRoot();
    }

    @Override
    public void bindView(View rootView, String mCommunityId, boolean isVideo) {
        // A null root or community id leaves the view untouched and creates no use case, so the
        // count views keep their layout defaults.
        if (rootView == null || mCommunityId == null) {
            return;
        }
        // Each check creates only the use case the current call needs. Because of these checks,
        // the isVideo branch below always finds videoUseCase non-null.
        if (videoUseCase == null && isVideo) {
            videoUseCase = new VideoPatrolUseCase(new VideoPatrolRepositoryImpl());
        }

        if (picUseCase == null && !isVideo) {
            picUseCase = new PatrolTaskInfoUseCase(new PicturePatrolRepositoryImpl());
        }

        // Only taskTitle is dereferenced without a null check, so the layout must contain this id.
        // The other three views are null-checked in updateMessageCount.
        TextView taskTitle = rootView.findViewById(PatrolIds.tv_patrol_task);

        // These views are looked up again on every bind and captured by the callbacks below. A
        // callback therefore updates the views of the root it was bound with.
        TextView messageCountView = rootView.findViewById(PatrolIds.tv_message_num);

        LinearLayout groupContent = rootView.findViewById(PatrolIds.group_content);

        TextView emptyMessageView = rootView.findViewById(PatrolIds.tv_message_empty);

        // The community id, wrapped in a NameHolder, is the only input passed to either use case.
        NameHolder nameHolder = new NameHolder(mCommunityId);

        if (videoUseCase != null && isVideo) {
            // The title comes from resources before the request starts, so it shows even if the
            // request fails.
            taskTitle.setText(rootView.getContext().getResources().getString(PatrolStrings.ty_property_patrol_video_task));

            // The callback object is created anew on each bind and holds references to the four
            // views found above.
            videoUseCase.execute(nameHolder, new IPropertyPatrolResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    showCount((Integer) o);
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                }

                // This helper forwards to the outer updateMessageCount with the captured views,
                // then runs its trace calls after the views have been updated.
                public void showCount(Integer integer) {
                    updateMessageCount(integer, messageCountView, groupContent, emptyMessageView);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                }
            });
        } else if (picUseCase != null) {
            // The picture title is set the same way as the video one, before the request runs.
            taskTitle.setText(rootView.getContext().getResources().getString(PatrolStrings.ty_property_patrol_pic_task));

            picUseCase.execute(nameHolder, new IPropertyPatrolResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    // The views are updated first here, then the trace calls run. This is the
                    // reverse of the video callback's order.
                    showCount((Integer) o);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.step(0);
                    Tracer.step(0);
                    Tracer.mark();
                    Tracer.mark();
                    Tracer.step(0);
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {

                }

                // Same forwarding as the video callback, without trace calls.
                public void showCount(Integer integer) {
                    updateMessageCount(integer, messageCountView, groupContent, emptyMessageView);
                }
            });
        }

    }


    /**
     * Switches the card between "has items" and "empty". For example, a count of 3 sets the text
     * to "3", shows the group and hides the empty message. A count of 0 or below hides the group
     * and shows the empty message. It is called only from the use-case success callbacks.
     */
    private void updateMessageCount(Integer integer, TextView messageCountView, LinearLayout
            groupContent, TextView emptyMessageView) {
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        // Unboxing a null Integer here throws NullPointerException, so callers must pass a
        // non-null count. Negative values take the empty branch just like zero.
        if (integer > 0) {
            if (messageCountView != null) {
                // String concatenation turns the number into its decimal text, so 12 becomes "12".
                messageCountView.setText("" + integer);
            }
            if (groupContent != null) {
                groupContent.setVisibility(View.VISIBLE);
            }
            if (emptyMessageView != null) {
                // INVISIBLE keeps the empty message's space in the layout, whereas the else branch
                // removes the group entirely with GONE.
                emptyMessageView.setVisibility(View.INVISIBLE);
            }
        } else {
            // The count text is not cleared in this branch. A number set by an earlier bind stays
            // in the text view while its group is hidden.
            if (groupContent != null) {
                groupContent.setVisibility(View.GONE);
            }
            if (emptyMessageView != null) {
                emptyMessageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
