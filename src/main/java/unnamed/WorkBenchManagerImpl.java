package unnamed;

import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.domain.bean.WorkBenchTypeBean;
import com.tuya.smart.workbench.domain.callback.IWorkBenchResultCallback;
import com.tuya.smart.workbench.domain.repository.WorkBenchRepository;

import java.util.ArrayList;

/**
 * The workbench of a project over its repository: the home-page services (items), all services
 * by group (types), and saving the home-page services as a list of codes.
 */
public class WorkBenchManagerImpl extends WorkBenchManager {

    private final WorkBenchRepository repository;

    public WorkBenchManagerImpl(WorkBenchRepository repository) {
        this.repository = repository;
    }

    @Override
    public void queryWorkBenchItems(String workBenchId, IWorkBenchResultCallback<ArrayList<WorkBenchItemBean>> resultCallback) {
        repository.queryMainService2(workBenchId, resultCallback);
    }

    @Override
    public void queryWorkBenchTypes(String workBenchId, IWorkBenchResultCallback<ArrayList<WorkBenchTypeBean>> resultCallback) {
        repository.queryMainService(workBenchId, resultCallback);
    }

    @Override
    public void updateWorkBenchName(String workBenchId, String workBenchName, IWorkBenchResultCallback<Boolean> resultCallback) {
        repository.updateMainService2(workBenchId, workBenchName, resultCallback);
    }

    @Override
    public void release() {
        repository.onDestory();
    }
}
