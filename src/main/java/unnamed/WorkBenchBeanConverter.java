/*
 * Static mappers from the property SDK's service models to workbench beans. Each group model
 * becomes a type bean whose service list is converted by toWorkBenchItemBeans, and each service
 * model becomes an item bean with its code, name, icon and link copied.
 */
package unnamed;

import com.tuya.property.android.workbench.bean.TuyaPropertyServiceModel;
import com.tuya.property.android.workbench.bean.TuyaPropertyServiceSingleModel;
import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.domain.bean.WorkBenchTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the property SDK's service models into workbench beans.
 */
public class WorkBenchBeanConverter {

    public static ArrayList<WorkBenchTypeBean> toWorkBenchTypeBeans(List<TuyaPropertyServiceModel> models) {
        ArrayList<WorkBenchTypeBean> beans = new ArrayList<>();
        // A null input gives an empty list rather than null, so callers can iterate the result
        // without a check.
        if (models != null) {
            for (TuyaPropertyServiceModel model : models) {
                WorkBenchTypeBean bean = new WorkBenchTypeBean();
                bean.setGroupName(model.getGroupName());
                // A group whose service list is null gets an empty item list, because
                // toWorkBenchItemBeans handles null the same way.
                bean.setCommunityServiceList(toWorkBenchItemBeans(model.getCommunityServiceList()));
                beans.add(bean);
            }
        }
        return beans;
    }

    public static ArrayList<WorkBenchItemBean> toWorkBenchItemBeans(List<TuyaPropertyServiceSingleModel> models) {
        ArrayList<WorkBenchItemBean> beans = new ArrayList<>();
        if (models != null) {
            // Output order matches input order, with one bean per model and no filtering.
            for (TuyaPropertyServiceSingleModel model : models) {
                WorkBenchItemBean bean = new WorkBenchItemBean();
                bean.setServiceCode(model.getServiceCode());
                bean.setServiceName(model.getServiceName());
                bean.setServiceIcon(model.getServiceIcon());
                bean.setLink(model.getLink());
                beans.add(bean);
            }
        }
        return beans;
    }
}
