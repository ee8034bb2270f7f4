package unnamed;

import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.domain.bean.WorkBenchTypeBean;
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback;

import java.util.ArrayList;

/**
 * SDK 接口管理类
 */
public abstract class WorkBenchManager {

    /**
     * 获取工作台功能列表
     *
     * @param workBenchId    工作台ID
     * @param resultCallback 结果回调{@link WorkBenchItemBean}
     */
    public abstract void queryWorkBenchItems(String workBenchId,
                                              final IWorkBenchResultCallback<ArrayList<WorkBenchItemBean>> resultCallback);

    /**
     * 获取工作台功能类别列表
     *
     * @param workBenchId    工作台ID
     * @param resultCallback 结果回调{@link WorkBenchTypeBean}
     */
    public abstract void queryWorkBenchTypes(String workBenchId,
                                              final IWorkBenchResultCallback<ArrayList<WorkBenchTypeBean>> resultCallback);

    /**
     * 更改工作台名称
     *
     * @param workBenchId    工作台ID
     * @param resultCallback 结果回调{@link Boolean}
     */
    public abstract void updateWorkBenchName(String workBenchId, String workBenchName,
                                               final IWorkBenchResultCallback<Boolean> resultCallback);

    /**
     * Takes no arguments and returns nothing. Implementations decide what is freed. Results of the
     * query and update methods arrive only through their callbacks, never as return values.
     */
    public abstract void release();
}
