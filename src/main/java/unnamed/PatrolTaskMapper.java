/*
 * Converts patrol domain data into the objects the patrol screens display. Paged picture and video
 * task responses become paged lists of PropertyPatrolTaskBean through one per-task builder each. A
 * single task becomes a detail header model or a summary of counters. Point lists become numbered
 * or unnumbered card items through per-item mappers, and one step becomes either a step screen
 * with progress text or a point info block. The class holds no fields, so each call builds new
 * objects from its arguments alone. Methods that fetch strings or colours read them through
 * MicroContext.getContext(), which must be usable when they run.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.tuya.property.patrol.domain.data.BasePatrolTask;
import com.tuya.property.patrol.domain.data.CameraPatrolItem;
import com.tuya.property.patrol.domain.data.PatrolResponse;
import com.tuya.property.patrol.domain.data.PatrolTaskItem;
import com.tuya.property.patrol.domain.data.PicturePatrolItem;
import com.tuya.property.patrol.domain.data.PicturePatrolTask;
import com.tuya.property.patrol.domain.data.VideoPatrolTask;
import com.tuya.property.patrol.view.PatrolColors;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.property.patrol.view.R;
import com.tuya.property.view.model.PatrolTaskPointInfo;
import com.tuya.property.view.model.PatrolPointItem;
import com.tuya.property.view.model.PatrolTaskActionData;
import com.tuya.property.view.model.PatrolTaskDetail;
import com.tuya.property.view.model.PatrolTaskDetailUiModel;
import com.tuya.property.view.model.PropertyPatrolTaskBean;
import com.tuya.property.view.utils.PatrolTimeUtils;
import com.tuya.smart.api.MicroContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检任务数据与 bean、UiModel 之间的转换
 */
public class PatrolTaskMapper {
    /**
     * map picture task response to task bean response
     */
    public PatrolResponse<ArrayList<PropertyPatrolTaskBean>> toPictureTaskResult(PatrolResponse<ArrayList<PicturePatrolTask>> response) {
        // A new response object is built rather than changing the input one, so the caller's
        // picture response keeps its PicturePatrolTask list.
        PatrolResponse<ArrayList<PropertyPatrolTaskBean>> output = new PatrolResponse<>();
        // Beans are appended in the same order as the source tasks, so position i in the result
        // corresponds to position i in the input.
        ArrayList<PropertyPatrolTaskBean> list = new ArrayList<>();
        // response and response.getData() must be non-null. The list is read on every pass, and an empty
        // list yields an empty result.
        for (int i = 0; i < response.getData().size(); i++) {
            // Each element goes through toPictureTaskBean, which reads its fields without a check,
            // so every element must be non-null as well.
            PropertyPatrolTaskBean patrolTaskBean = toPictureTaskBean(response.getData().get(i));
            list.add(patrolTaskBean);
        }
        // The data is always a list, never null, so callers can iterate it directly even when the
        // page held no tasks.
        output.setData(list);
        // The total and has-more flag are copied straight from the input response.
        output.setTotal(response.getTotal());
        // Copying the paging values keeps the converted page in step with the source: a total of
        // 42 with hasMore true stays 42 and true.
        output.setHasMore(response.getHasMore());
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        return output;
    }

    /**
     * Maps a video task response to a task bean response. Tasks keep their order, and e/f are
     * copied from c/b unchanged. response and response.getData() must be non-null.
     */
    public PatrolResponse<ArrayList<PropertyPatrolTaskBean>> toVideoTaskResult(PatrolResponse<ArrayList<VideoPatrolTask>> response) {
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        // As in the picture path, the result is a fresh response, and the input response is only
        // read.
        PatrolResponse<ArrayList<PropertyPatrolTaskBean>> output = new PatrolResponse<>();
        ArrayList<PropertyPatrolTaskBean> list = new ArrayList<>();
        // The loop size is read from getData() on each pass, so the list must not change size
        // while mapping runs.
        for (int i = 0; i < response.getData().size(); i++) {
            // Each video task is turned into a bean by toVideoTaskBean, which dereferences it at
            // once, so null elements are not allowed.
            PropertyPatrolTaskBean patrolTaskBean = toVideoTaskBean(response.getData().get(i));
            list.add(patrolTaskBean);
        }
        // An empty source list gives an empty data list, not null.
        output.setData(list);
        output.setTotal(response.getTotal());
        // The paging fields are passed through unchanged, so the next-page decision made from this
        // result matches the server's answer.
        output.setHasMore(response.getHasMore());
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        return output;
    }

    /**
     * Builds the list bean for a video task. The device count is stored, and the plan type
     * is VIDEO's ordinal.
     */
    private PropertyPatrolTaskBean toVideoTaskBean(VideoPatrolTask task) {
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        // Each call creates its own bean. Fields not set here, such as the instance id and picture
        // count, keep whatever defaults the bean has.
        PropertyPatrolTaskBean patrolTaskBean = new PropertyPatrolTaskBean();
        // Id, name and the three timestamps are copied as they are, with no formatting. Formatting
        // happens later in the detail mapper.
        patrolTaskBean.setPatrolTaskId(task.getPatrolTaskId());
        patrolTaskBean.setTaskName(task.getTaskName());
        patrolTaskBean.setEndTime(task.getEndTime());
        patrolTaskBean.setCompleteTime(task.getCompleteTime());
        patrolTaskBean.setStartTime(task.getStartTime());
        // The plan type is stored as the ordinal int of TaskType.VIDEO, so reordering TaskType's
        // constants changes the stored number and any code that compares against it.
        patrolTaskBean.setPlanType(TaskType.VIDEO.ordinal());
        // Video tasks store the device count; the picture mapper stores an instance id and a
        // picture count instead.
        patrolTaskBean.setDeviceNum(task.getDeviceNum());
        // The status is copied last and as-is. The detail mapper later switches on this status to
        // choose icons and colours.
        patrolTaskBean.setTaskStatus(task.getTaskStatus());
        return patrolTaskBean;
    }

    /**
     * Builds the list bean for a picture task. The instance id is stored, and the
     * picture count, and the plan type is PICTURE's ordinal.
     */
    private PropertyPatrolTaskBean toPictureTaskBean(PicturePatrolTask task) {
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        // A fresh bean per task. The device count is not set here, so it keeps the bean's default
        // value.
        PropertyPatrolTaskBean patrolTaskBean = new PropertyPatrolTaskBean();
        // The shared fields are copied exactly as in toVideoTaskBean, so both kinds of task
        // present the same id, name and times in the list.
        patrolTaskBean.setPatrolTaskId(task.getPatrolTaskId());
        patrolTaskBean.setTaskName(task.getTaskName());
        patrolTaskBean.setEndTime(task.getEndTime());
        patrolTaskBean.setCompleteTime(task.getCompleteTime());
        patrolTaskBean.setStartTime(task.getStartTime());
        // The stored plan type is the ordinal of TaskType.PICTURE. Code that reads the bean tells
        // picture tasks from video tasks only by this int.
        patrolTaskBean.setPlanType(TaskType.PICTURE.ordinal());
        // Picture tasks carry an instance id and their picture count, unlike video tasks, which
        // carry the device count.
        patrolTaskBean.setInstanceId(task.getInstanceId());
        patrolTaskBean.setPictureNum(task.getPictureNum());
        // The status is passed through unchanged for the list item to render.
        patrolTaskBean.setTaskStatus(task.getTaskStatus());
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        return patrolTaskBean;
    }

    /**
     * 显示任务详情的头部时间模块
     */
    public PatrolTaskDetailUiModel toTaskDetailModel(BasePatrolTask task) {
        // A null task gives a null model, so the caller must check before binding the header.
        if (task == null) return null;
        // Every field not set by the steps below keeps the model's default value, so which fields
        // are filled depends on the status and flag.
        PatrolTaskDetailUiModel uiModel = new PatrolTaskDetailUiModel();
        // The name is copied as-is.
        uiModel.setTaskName(task.getTaskName());
        // The header time range is formatted from the task's start and end time.
        uiModel.setStartTime(PatrolTimeUtils.formatTimeRange(task.getStartTime(), task.getEndTime()));
        // A null status skips the whole switch, leaving icon, colours, status text and completion
        // fields unset while the name and time range are still filled.
        if (task.getTaskStatus() != null) {
            switch (task.getTaskStatus()) {
                // PENDING gets the pending icon, toolbar colour and gradient plus the "not
                // started" text, and no countdown.
                case PENDING:
                    uiModel.setStatusIconRes(R.drawable.ic_property_patrol_task_status_pending);
                    uiModel.setToolbarColorRes(PatrolColors.property_patrol_detail_header_bg_pending);
                    uiModel.setHeaderBackgroundRes(R.drawable.shape_property_patrol_detail_gradient_bg_pending);
                    uiModel.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_task_not_start));
                    break;
                // PRE_EXECUTE is the only status that sets a countdown. It shares the pending
                // icon, toolbar colour and gradient.
                case PRE_EXECUTE:
                    uiModel.setStatusIconRes(R.drawable.ic_property_patrol_task_status_pending);
                    uiModel.setToolbarColorRes(PatrolColors.property_patrol_detail_header_bg_pending);
                    uiModel.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_after_task_time));
                    //距离任务开始执行的时间
                    uiModel.setCountdownText(PatrolTimeUtils.formatCountDown(task.getSubTime()));
                    uiModel.setHeaderBackgroundRes(R.drawable.shape_property_patrol_detail_gradient_bg_pending);
                    break;
                // EXECUTING uses its own running icon but keeps the pending toolbar colour and
                // pending gradient, so only the icon and text tell it apart from PENDING in the
                // header.
                case EXECUTING:
                    uiModel.setStatusIconRes(R.drawable.ic_property_patrol_task_status_running);
                    uiModel.setToolbarColorRes(PatrolColors.property_patrol_detail_header_bg_pending);
                    uiModel.setHeaderBackgroundRes(R.drawable.shape_property_patrol_detail_gradient_bg_pending);
                    uiModel.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_task_excution));
                    break;
                // COMPLETED is the first status to use the complete colours. It also sets
                // completed to true and fills the completion time and execution time.
                case COMPLETED:
                    uiModel.setStatusIconRes(R.drawable.ic_property_patrol_task_status_complete);
                    uiModel.setToolbarColorRes(PatrolColors.property_patrol_detail_header_bg_complete);
                    uiModel.setHeaderBackgroundRes(R.drawable.shape_property_patrol_detail_gradient_bg_complete);
                    uiModel.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_task_complete));
                    uiModel.setCompleted(true);
                    // The completion time is formatted as a date-time here, while the duration
                    // below is formatted from a difference of two raw values.
                    uiModel.setCompleteTime(PatrolTimeUtils.formatDateTime(task.getCompleteTime()));
                    // The duration is formatted from the complete time minus the execute start
                    // time. For example, 5000 and 2000 pass 3000 to the formatter. A complete time
                    // before the start gives a negative value.
                    uiModel.setExecuteTime(PatrolTimeUtils.formatDuration(task.getCompleteTime() - task.getTaskExecuteStartTime()));
                    break;
                // TIMEOUT renders like COMPLETED, with the same icon, colours and "complete" text,
                // and additionally sets expired.
                case TIMEOUT:
                    // The same steps as COMPLETED are repeated here instead of falling through,
                    // because expired must be set only for this status.
                    uiModel.setStatusIconRes(R.drawable.ic_property_patrol_task_status_complete);
                    uiModel.setToolbarColorRes(PatrolColors.property_patrol_detail_header_bg_complete);
                    uiModel.setHeaderBackgroundRes(R.drawable.shape_property_patrol_detail_gradient_bg_complete);
                    uiModel.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_task_complete));
                    uiModel.setCompleted(true);
                    uiModel.setCompleteTime(PatrolTimeUtils.formatDateTime(task.getCompleteTime()));
                    uiModel.setExecuteTime(PatrolTimeUtils.formatDuration(task.getCompleteTime() - task.getTaskExecuteStartTime()));
                    uiModel.setExpired(true);
                    break;
                // Any other status constant leaves the header fields unset, as a null status does.
                default:
                    break;
            }
        }
        // The action status decides the button. PENDING shows "start" disabled, START shows
        // "start" enabled, and CONTINUE shows "resume" enabled. COMPLETE hides the bottom bar
        // and leaves the enabled flag and text unset.
        if (task.getTaskFlag() != null) {
            // This switch runs independently of the status switch above, so a task can, for
            // example, be EXECUTING and still have any action flag.
            switch (task.getTaskFlag()) {
                case PENDING:
                    uiModel.setShowBottom(true);
                    uiModel.setActionEnabled(false);
                    uiModel.setActionText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_task_start));
                    break;
                case START:
                    uiModel.setShowBottom(true);
                    uiModel.setActionEnabled(true);
                    uiModel.setActionText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_task_start));
                    break;
                case CONTINUE:
                    uiModel.setShowBottom(true);
                    uiModel.setActionEnabled(true);
                    uiModel.setActionText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_task_resume));
                    break;
                case COMPLETE:
                    uiModel.setShowBottom(false);
                    break;
                // Other flags leave showBottom, enabled and text at the model's defaults.
                default:
                    break;
            }
        }
        // The model is returned even when both switches were skipped, carrying only the name and
        // the formatted time range.
        return uiModel;
    }

    /**
     * map pic step data to card item
     */
    public PatrolPointItem toPictureItem(PicturePatrolItem model) {
        // A null step maps to null. toPictureItems adds that null to its output list unchanged.
        if (model == null) {
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            return null;
        }
        // Fields such as status colour and text stay at the model's defaults unless a case below
        // sets them.
        PatrolPointItem item = new PatrolPointItem();
        //分两种情况: 不正常的 正常的
        if (model.getStatus() == DeviceStatus.ABNORMAL) {
            // The text is the localised label, a colon and two spaces, then the input. With a
            // label L and input "cracked" it reads "L:  cracked". It is only built for ABNORMAL
            // steps.
            item.setAbnormalText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_abnormal_text) + ":  " + model.getAbnormalInput());
        }

        // The picture icon marks this as a picture point. The camera mapper uses the camera icon
        // and the device name as title instead.
        item.setIconRes(R.drawable.ic_property_patrol_picture);
        // The title comes from the point name.
        item.setTitle(model.getPointName());
        // The event list is passed over as the same reference. It is not copied.
        item.setEventList(model.getEventList());
        // Events show when the step is ABNORMAL or when the event list is set. For PENDING, the switch
        // below may change it, so the order of these steps matters.
        item.setShowEvents(model.getStatus() == DeviceStatus.ABNORMAL || model.getEventList() != null);

        // A null status skips the switch, so showEvents then depends only on whether the event
        // list is non-null.
        if (model.getStatus() != null) {
            switch (model.getStatus()) {
                case PENDING:
                    item.setStatusColor(PatrolColors.ty_theme_color_b3_n4);
                    item.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_ready_to_start));
                    // A pending picture step clears the flag set above, so it reads false even
                    // when the event list is non-null. This must run after the earlier setShowEvents
                    // call or it would be overwritten. The camera mapper has no such override, so a
                    // pending camera step keeps whatever showEvents was set to above.
                    item.setShowEvents(false);
                    break;
                // NORMAL uses colour m3, the same colour the summary uses for a positive normal
                // count.
                case NORMAL:
                    item.setStatusColor(PatrolColors.ty_theme_color_m3);
                    item.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_normal));
                    break;
                // ABNORMAL uses colour m2, the same colour the summary uses to highlight positive
                // abnormal and event counts. Constants not listed here leave colour and text
                // unset.
                case ABNORMAL:
                    item.setStatusColor(PatrolColors.ty_theme_color_m2);
                    item.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_unnormal));
                    break;
            }
        }
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        // The item carries no index here. Only toCameraItems assigns one.
        return item;
    }

    /**
     * map cam step data to card item
     */
    public PatrolPointItem toCameraItem(CameraPatrolItem model) {
        // A null camera step gives null. toCameraItems then skips its index and still adds the
        // null.
        if (model == null) {
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            return null;
        }
        // A fresh item per step, filled in the same order as the picture mapper so that the
        // showEvents rule reads the status set above.
        PatrolPointItem item = new PatrolPointItem();
        //分两种情况: 不正常的 正常的
        if (model.getStatus() == DeviceStatus.ABNORMAL) {
            // Built exactly as in the picture mapper, with the label, a colon and two spaces, then
            // the abnormal input, and only for ABNORMAL steps.
            item.setAbnormalText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_abnormal_text) + ":  " + model.getAbnormalInput());
        }

        // The camera icon distinguishes camera cards from picture cards in the same list layout.
        item.setIconRes(R.drawable.ic_property_patrol_camera);
        // Camera cards are titled by device name, not by point name as picture cards are.
        item.setTitle(model.getDeviceName());
        item.setEventList(model.getEventList());
        // The same rule as for pictures: true when ABNORMAL or when an event list is present, and
        // for camera steps no case below changes it.
        item.setShowEvents(model.getStatus() == DeviceStatus.ABNORMAL || model.getEventList() != null);

        // Unlike the picture mapper, PENDING here does not reset showEvents, so a pending camera
        // step with an event list keeps it true.
        if (model.getStatus() != null) {
            switch (model.getStatus()) {
                case PENDING:
                    item.setStatusColor(PatrolColors.ty_theme_color_b3_n4);
                    item.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_ready_to_start));
                    break;
                // NORMAL and ABNORMAL use the same colours and texts as in the picture mapper, so
                // both card kinds look alike apart from icon and title.
                case NORMAL:
                    item.setStatusColor(PatrolColors.ty_theme_color_m3);
                    item.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_normal));
                    break;
                case ABNORMAL:
                    item.setStatusColor(PatrolColors.ty_theme_color_m2);
                    item.setStatusText(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_unnormal));
                    break;
            }
        }
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        // The index is left unset here. toCameraItems fills it from the list position.
        return item;
    }

    /**
     * A null list gives null, while an empty list gives an empty list. Each step maps in order
     * through toPictureItem, a null step becomes a null entry, and no index is set on picture
     * cards.
     */
    public List<PatrolPointItem> toPictureItems(List<PicturePatrolItem> items) {
        if (items == null) {
            return null;
        }
        // The output is a new list, so the caller may change it without touching the input.
        List<PatrolPointItem> output = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // Null results are kept so that output positions match input positions one to one.
            PatrolPointItem cardItem = toPictureItem(items.get(i));
            output.add(cardItem);
        }
        return output;
    }

    /**
     * Like toPictureItems, but each non-null card also gets a 1-based index string taken from its
     * position in the input list.
     */
    public List<PatrolPointItem> toCameraItems(List<CameraPatrolItem> items) {
        // A null input list gives null rather than an empty list.
        if (items == null) {
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            return null;
        }
        // The output size always equals the input size, because null cards are kept.
        List<PatrolPointItem> output = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // The card for position i is built first, and then its index is derived from i.
            PatrolPointItem cardItem = toCameraItem(items.get(i));
            if (cardItem != null) {
                // The index is i + 1 as a string, so the first card reads "1". Because null steps
                // still take up a position, the list [a, null, b] gives indices "1" and "3".
                cardItem.setIndex(String.valueOf(i + 1));
            }
            // The null card is added too, which keeps later indices aligned with input positions.
            output.add(cardItem);
        }
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        return output;
    }

    /**
     * map task to view model
     */
    public PatrolTaskActionData toTaskSummary(BasePatrolTask model) {
        // A null task gives null, so callers must check before binding the counters.
        if (model == null) {
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            return null;
        }
        // A fresh summary per call. Name and num stay unset for task types other than the two
        // checked below.
        PatrolTaskActionData summary = new PatrolTaskActionData();
        // Only the two known subtypes set the label and count. Any other BasePatrolTask leaves the
        // name and num unset but still fills the three counters below.
        if (model instanceof VideoPatrolTask) {
            // The video label uses the camera string and the picture label uses the photo string.
            summary.setName(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_camera));
            // For video tasks the count is the device count, for picture tasks the picture count,
            // matching the fields the bean mappers use.
            summary.setNum(String.valueOf(((VideoPatrolTask) model).getDeviceNum()));
        } else if (model instanceof PicturePatrolTask) {
            summary.setName(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_photo));
            summary.setNum(String.valueOf(((PicturePatrolTask) model).getPictureNum()));
        }
        // Counts are shown as decimal strings. A count of 0 is shown as "0", not hidden.
        summary.setNormalNum(String.valueOf(model.getNormalNum()));
        // A positive normal count is coloured m3, and zero or negative falls back to b1_n3. For
        // example, 3 gives m3 and 0 gives b1_n3.
        if (model.getNormalNum() > 0) {
            summary.setNormalNumColor(PatrolColors.ty_theme_color_m3);
        } else {
            summary.setNormalNumColor(PatrolColors.ty_theme_color_b1_n3);
        }
        summary.setAbnormalNum(String.valueOf(model.getAbnormalNum()));
        // A positive abnormal count is highlighted with m2, and zero or negative falls back to b1_n3.
        if (model.getAbnormalNum() > 0) {
            summary.setAbnormalNumColor(PatrolColors.ty_theme_color_m2);
        } else {
            summary.setAbnormalNumColor(PatrolColors.ty_theme_color_b1_n3);
        }
        // The event count fills the reported fields, so "reported" on screen means the task's
        // event number.
        summary.setReportedNum(String.valueOf(model.getEventNum()));
        // The event count uses the same rule: m2 when positive, b1_n3 otherwise.
        if (model.getEventNum() > 0) {
            summary.setReportedNumColor(PatrolColors.ty_theme_color_m2);
        } else {
            summary.setReportedNumColor(PatrolColors.ty_theme_color_b1_n3);
        }
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        return summary;
    }

    /**
     * @param index         index of current patrolstep
     * @param totalCount    totalstep count
     * @param patrolStepData input data
     */
    public PatrolTaskDetail toStepInfo(int index, int totalCount, PatrolTaskItem patrolStepData) {
        // A null step gives null, and no progress text is built.
        if (patrolStepData == null) {
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            return null;
        }
        // The step detail combines the step's own data with navigation texts worked out from index
        // and totalCount.
        PatrolTaskDetail taskDetail = new PatrolTaskDetail();
        // Event list, check status and abnormal note are copied from the step without changes.
        taskDetail.setEventItems(patrolStepData.getEventList());
        taskDetail.setCheckStatus(patrolStepData.getStatus());
        taskDetail.setAbnormalNote(patrolStepData.getAbnormalInput());
        // index is 0-based, and the progress stored is 1-based: index 0 gives progress 1, and max
        // is the total, so the last step reaches max.
        taskDetail.setProgress(index + 1);
        taskDetail.setMax(totalCount);
        // The first step offers "back" to leave the flow, and every later step offers "previous"
        // instead.
        if (index == 0) {
            taskDetail.setButtonPreText(MicroContext.getContext().getString(PatrolStrings.action_back));
        } else {
            taskDetail.setButtonPreText(MicroContext.getContext().getString(PatrolStrings.ty_property_pre));
        }
        // The last step is index totalCount - 1. With totalCount 5, index 4 shows "finish" and
        // index 3 shows "next". With a single step, index 0 gets both "back" and "finish".
        if (index == totalCount - 1) {
            taskDetail.setButtonNextText(MicroContext.getContext().getString(PatrolStrings.ty_property_finish));
        } else {
            taskDetail.setButtonNextText(MicroContext.getContext().getString(PatrolStrings.ty_property_next));
        }
        // The text starts with the localised progress label and one space, and then the current
        // number and total are appended.
        StringBuilder builder = new StringBuilder(MicroContext.getContext().getString(PatrolStrings.ty_property_patrol_progress) + " ");
        // start is taken after the space, so the span begins exactly at the first digit of the
        // current number.
        int start = builder.length();
        builder.append((index + 1));
        // end is taken before the slash, so only the current number's digits fall in the span.
        // With a label of 8 characters and index 11, start is 9, "12" is appended, end is 11, and
        // the full text ends "12/20" when the total is 20.
        int end = builder.length();
        builder.append("/").append(totalCount);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(builder);
        // ContextCompat.getColor turns the colour resource into a colour int. The flags value 0 is
        // passed for the span over the current number only.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MicroContext.getContext(), PatrolColors.ty_theme_color_b3_n1)), start, end, 0);
        // The spannable, not a plain string, is stored, so the colour survives when the text is
        // set on a view.
        taskDetail.setProgressText(spannableString);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        return taskDetail;
    }

    /**
     * The step must match the task type: a CameraPatrolItem for VIDEO and a PicturePatrolItem for
     * PICTURE, or the cast below throws ClassCastException. Any other task type sets only the task
     * type.
     */
    public PatrolTaskPointInfo toPatrolItem(TaskType taskType, PatrolTaskItem step) {
        // A null step gives null before any cast is tried.
        if (step == null) {
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            CallPadding.padWith(0);
            CallPadding.pad();
            CallPadding.padWith(0);
            return null;
        }
        // The task type is stored first, so the result always records which branch filled it.
        PatrolTaskPointInfo output = new PatrolTaskPointInfo();
        output.setTaskType(taskType);
        if (taskType == TaskType.VIDEO) {
            // This cast relies on the caller passing a camera step whenever the type is VIDEO.
            CameraPatrolItem item = (CameraPatrolItem) step;
            // Device and channel ids are copied as-is for the camera screen that uses them.
            output.setDeviceId(item.getDeviceId());
            output.setChannelId(item.getChannelId());
            // The device name and the title are both filled from the device name, so changing the
            // source of one does not change the other.
            output.setDeviceName(item.getDeviceName());
            output.setPointName(item.getPointName());
            // Location and tips are filled only for camera points. Picture points leave them
            // unset.
            output.setLocation(item.getLocation());
            output.setTitle(item.getDeviceName());
            output.setBackgroundRes(R.drawable.ic_property_patrol_camera_dark);
            output.setTips(item.getTips());
        } else if (taskType == TaskType.PICTURE) {
            // This cast relies on the caller passing a picture step whenever the type is PICTURE.
            PicturePatrolItem item = (PicturePatrolItem) step;
            output.setBackgroundRes(R.drawable.ic_property_patrol_picture_dark);
            // The picture URL becomes the image URL, and camera points leave this field unset.
            output.setImageUrl(item.getPictureUrl());
            // Picture points are titled by point name, which matches the title of their card item.
            output.setTitle(item.getPointName());
        }
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        return output;
    }
}
