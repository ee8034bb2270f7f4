/*
 * Builds a cloud task bean with a chosen status and flag code and runs it through
 * PatrolDataMapper.toVideoTaskInfo. A known pair of codes maps to enum values, the point count
 * becomes the device count and the type is always VIDEO. Codes outside the mapping leave status
 * and flag null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskInfoBean;
import com.tuya.property.patrol.domain.data.VideoPatrolTask;

import org.junit.Test;

/** Cloud codes of a patrol task become the enums the pages switch on; unknown codes become null. */
public class PatrolDataMapperTest {

    /**
     * The total point number is fixed at 4 so each test can check that it comes back unchanged as
     * the device count.
     */
    private VideoPatrolTask map(int status, int flag) {
        TuyaPropertyPatrolTaskInfoBean bean = new TuyaPropertyPatrolTaskInfoBean();
        bean.setTaskStatus(status);
        bean.setTaskFlag(flag);
        bean.setTotalPointNum(4);
        return new PatrolDataMapper().toVideoTaskInfo(bean);
    }

    @Test
    public void statusFourIsBeforeTheStartTimeAndFlagThreeContinues() {
        VideoPatrolTask task = map(4, 3);
        assertEquals(PatrolTaskStatus.PRE_EXECUTE, task.getTaskStatus());
        assertEquals(TaskFlag.CONTINUE, task.getTaskFlag());
        assertEquals(4, task.getDeviceNum());
        assertEquals(TaskType.VIDEO, task.getTaskType());
    }

    @Test
    public void unknownCodesGiveNull() {
        VideoPatrolTask task = map(0, 9);
        assertNull(task.getTaskStatus());
        assertNull(task.getTaskFlag());
    }
}
