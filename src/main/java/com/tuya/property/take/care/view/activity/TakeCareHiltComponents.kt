/*
 * Supplies each take-care activity with one object that serves both as its members injector and as
 * its map from view-model class name to supplier. TakeCareHiltComponent implements every injector
 * interface listed and builds the map. The small subclasses at the end add nothing and exist only
 * so that each activity has a class named after it. A factory looking up a view model uses the
 * class's fully qualified name as the key and calls the supplier to get a new instance.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.tuya.property.take.care.data.PropertyTakeCareRepository
import com.tuya.property.take.care.data.TakeCareDataSource
import com.tuya.property.take.care.view.adapter.TakeCareTaskListAdapter
import com.tuya.property.take.care.view.fragment.TakeCareAllDeviceFragment
import com.tuya.property.take.care.view.fragment.TakeCareAllDeviceFragment_GeneratedInjector
import com.tuya.property.take.care.view.fragment.TakeCareTaskFragment
import com.tuya.property.take.care.view.fragment.TakeCareTaskFragment_GeneratedInjector
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareContactViewModel
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareGuardListViewModel
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseDeviceViewModel
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseInfoViewModel
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskDetailViewModel
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskHandleViewModel
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskListViewModel
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskMainViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.util.function.Supplier
import unnamed.AlarmTaskUseCase
import unnamed.DeviceListUseCase
import unnamed.GetHouseConfigUseCase
import unnamed.GetHouseContactsUseCase
import unnamed.GetTakeCareAlarmTasksUseCase
import unnamed.HouseGuardListUseCase
import unnamed.PropertySmartTakeCareUseCase
import unnamed.PropertyTakeCareUseCase
import unnamed.QueryTakeCareUseCase
import unnamed.SmartTakeCareUseCase
import unnamed.SubmitTakeCareTaskHandleResultUseCase
import unnamed.TakeCareHouseDetailUseCase
import unnamed.TakeCareHouseNumLoader
import unnamed.TakeCareHouseholderUseCase
import unnamed.TakeCareUseCase

/**
 * The component Hilt's code generator would write for the take-care screens, by hand: it injects
 * the screens (only the task list fragment has an injected member, its adapter) and builds each
 * view model with its use cases and repositories. ActivityComponentManager finds it for an
 * activity as `<activity>_HiltComponent`.
 */
open class TakeCareHiltComponent(private val activity: Activity) : DefaultViewModelFactories.ViewModelMap,
    SmartTakeCareMainActivity_GeneratedInjector,
    SmartTakeCareSearchActivity_GeneratedInjector,
    SmartTakeCareSettingActivity_GeneratedInjector,
    SmartTakeCareHouseInfoActivity_GeneratedInjector,
    SmartTakeCareGuardListActivity_GeneratedInjector,
    SmartTakeCareAlarmingHouseActivity_GeneratedInjector,
    SmartTakeCareContactsActivity_GeneratedInjector,
    TakeCareTaskDetailActivity_GeneratedInjector,
    TakeCareTaskFragment_GeneratedInjector,
    TakeCareAllDeviceFragment_GeneratedInjector {

    /**
     * Builds a new map on every call. app, repo and taskRepo are created once per call and
     * captured by the suppliers, so view models taken from the same map share these two
     * repositories, while each supplier call wraps them in fresh use cases.
     */
    override fun getHiltViewModelMap(): Map<String, Supplier<ViewModel>> {
        // The suppliers capture the Application, not the activity, so a view model holds nothing
        // tied to this activity instance.
        val app = activity.application
        // repo backs the house info, house device, contact and guard list view models. taskRepo
        // backs the task detail, handle and list view models, and the task main view model gets
        // neither.
        val repo = PropertyTakeCareRepository()
        val taskRepo = TakeCareDataSource()
        return mapOf(
            SmartTakeCareHouseInfoViewModel::class.java.name to Supplier<ViewModel> {
                // Here repo is passed in directly and also wrapped in the loader and the config
                // use case.
                SmartTakeCareHouseInfoViewModel(app, repo, TakeCareHouseNumLoader(repo), GetHouseConfigUseCase(repo))
            },
            SmartTakeCareHouseDeviceViewModel::class.java.name to Supplier<ViewModel> {
                SmartTakeCareHouseDeviceViewModel(
                    app, DeviceListUseCase(repo), TakeCareHouseDetailUseCase(repo), HouseGuardListUseCase(repo),
                    QueryTakeCareUseCase(repo)
                )
            },
            SmartTakeCareContactViewModel::class.java.name to Supplier<ViewModel> {
                SmartTakeCareContactViewModel(
                    app, GetHouseContactsUseCase(repo), PropertySmartTakeCareUseCase(repo), PropertyTakeCareUseCase(repo)
                )
            },
            SmartTakeCareGuardListViewModel::class.java.name to Supplier<ViewModel> {
                // This view model gets its own HouseGuardListUseCase, separate from the one made
                // for the house device view model, though both wrap the same repo.
                SmartTakeCareGuardListViewModel(
                    app, HouseGuardListUseCase(repo), TakeCareUseCase(repo), TakeCareHouseholderUseCase(repo),
                    SmartTakeCareUseCase(repo)
                )
            },
            TakeCareTaskDetailViewModel::class.java.name to Supplier<ViewModel> {
                // The detail view model also receives the submit use case, the same kind the
                // handle view model gets.
                TakeCareTaskDetailViewModel(app, AlarmTaskUseCase(taskRepo), SubmitTakeCareTaskHandleResultUseCase(taskRepo))
            },
            TakeCareTaskHandleViewModel::class.java.name to Supplier<ViewModel> {
                TakeCareTaskHandleViewModel(app, SubmitTakeCareTaskHandleResultUseCase(taskRepo))
            },
            TakeCareTaskListViewModel::class.java.name to Supplier<ViewModel> {
                TakeCareTaskListViewModel(app, GetTakeCareAlarmTasksUseCase(taskRepo))
            },
            TakeCareTaskMainViewModel::class.java.name to Supplier<ViewModel> { TakeCareTaskMainViewModel(app) },
        )
    }

    /**
     * These activities have no injected members, so their injectors do nothing; the empty bodies
     * are still required because the class implements each injector interface.
     */
    override fun injectSmartTakeCareMainActivity(activity: SmartTakeCareMainActivity) {}
    override fun injectSmartTakeCareSearchActivity(activity: SmartTakeCareSearchActivity) {}
    override fun injectSmartTakeCareSettingActivity(activity: SmartTakeCareSettingActivity) {}
    override fun injectSmartTakeCareHouseInfoActivity(activity: SmartTakeCareHouseInfoActivity) {}
    override fun injectSmartTakeCareGuardListActivity(activity: SmartTakeCareGuardListActivity) {}
    override fun injectSmartTakeCareAlarmingHouseActivity(activity: SmartTakeCareAlarmingHouseActivity) {}
    override fun injectSmartTakeCareContactsActivity(activity: SmartTakeCareContactsActivity) {}
    override fun injectTakeCareTaskDetailActivity(activity: TakeCareTaskDetailActivity) {}

    /**
     * Gives the fragment a new adapter on each injection, so the fragment can only rely on
     * takeCareTaskListAdapter after this has run.
     */
    override fun injectTakeCareTaskFragment(fragment: TakeCareTaskFragment) {
        fragment.takeCareTaskListAdapter = TakeCareTaskListAdapter()
    }

    override fun injectTakeCareAllDeviceFragment(fragment: TakeCareAllDeviceFragment) {}
}

/**
 * Each subclass only names the component for one activity. SmartTakeCareDeviceInfoActivity,
 * SmartTakeCareEditContactActivity, TakeCareTaskMainActivity and TakeCareTaskHandleActivity have a
 * class here but no injector method above. A new activity that relies on this lookup needs its own
 * line here, named after it with the _HiltComponent suffix.
 */
class SmartTakeCareMainActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class SmartTakeCareSearchActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class SmartTakeCareAlarmingHouseActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class SmartTakeCareHouseInfoActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class SmartTakeCareDeviceInfoActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class SmartTakeCareSettingActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class SmartTakeCareContactsActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class SmartTakeCareEditContactActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class SmartTakeCareGuardListActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class TakeCareTaskMainActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class TakeCareTaskDetailActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
class TakeCareTaskHandleActivity_HiltComponent(activity: Activity) : TakeCareHiltComponent(activity)
