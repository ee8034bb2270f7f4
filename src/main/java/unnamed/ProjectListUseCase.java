/*
 * Supplies projects to a callback by forwarding each load request to an injected repository. The
 * constructor stores the repository, and loadProjects hands the caller's callback straight to
 * repository.loadProjects. Results therefore arrive through that callback rather than a return
 * value, and when they arrive is up to the repository.
 */
package unnamed;

import com.tuya.property.project.domain.bean.ProjectBean;
import com.tuya.property.project.domain.callback.IPropertyProjectCallback;
import com.tuya.property.project.domain.repository.IPropertyProjectRepository;

import java.util.ArrayList;

public class ProjectListUseCase extends ProjectLoader {

    /**
     * Package-private and not final, so code in this package can replace it; loadProjects uses
     * whichever repository the field holds at call time, and a null one makes that call throw
     * NullPointerException.
     */
    IPropertyProjectRepository repository;

    public ProjectListUseCase(IPropertyProjectRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * Overrides ProjectLoader's loadProjects without filtering or caching: the same callback
     * object is passed on, so this class never sees the project list itself.
     */
    @Override
    public void loadProjects(IPropertyProjectCallback<ArrayList<ProjectBean>> callback) {
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        // The only call that does work; the Tracer calls before and after it receive neither the
        // callback nor the repository.
        repository.loadProjects(callback);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tickValue(0);
        Tracer.tickValue(0);
        Tracer.tick();
        Tracer.tickValue(0);
    }
}
