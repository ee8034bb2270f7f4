package com.tuya.property.take.care.view;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.tuya.property.take.care.data.PropertyTakeCareRepository;
import com.tuya.property.take.care.data.TakeCareDataSource;
import com.tuya.property.take.care.view.activity.SmartTakeCareAlarmingHouseActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareAlarmingHouseActivity_GeneratedInjector;
import com.tuya.property.take.care.view.activity.SmartTakeCareContactsActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareContactsActivity_GeneratedInjector;
import com.tuya.property.take.care.view.activity.SmartTakeCareGuardListActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareGuardListActivity_GeneratedInjector;
import com.tuya.property.take.care.view.activity.SmartTakeCareHouseInfoActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareHouseInfoActivity_GeneratedInjector;
import com.tuya.property.take.care.view.activity.SmartTakeCareMainActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareMainActivity_GeneratedInjector;
import com.tuya.property.take.care.view.activity.SmartTakeCareSearchActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareSearchActivity_GeneratedInjector;
import com.tuya.property.take.care.view.activity.SmartTakeCareSettingActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareSettingActivity_GeneratedInjector;
import com.tuya.property.take.care.view.activity.TakeCareTaskDetailActivity;
import com.tuya.property.take.care.view.activity.TakeCareTaskDetailActivity_GeneratedInjector;
import com.tuya.property.take.care.view.adapter.TakeCareTaskListAdapter;
import com.tuya.property.take.care.view.fragment.TakeCareAllDeviceFragment;
import com.tuya.property.take.care.view.fragment.TakeCareAllDeviceFragment_GeneratedInjector;
import com.tuya.property.take.care.view.fragment.TakeCareTaskFragment;
import com.tuya.property.take.care.view.fragment.TakeCareTaskFragment_GeneratedInjector;
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareContactViewModel;
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareGuardListViewModel;
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseDeviceViewModel;
import com.tuya.property.take.care.view.viewmodel.SmartTakeCareHouseInfoViewModel;
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskDetailViewModel;
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskHandleViewModel;
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskListViewModel;
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskMainViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import unnamed.AlarmTaskUseCase;
import unnamed.DeviceListUseCase;
import unnamed.GetHouseConfigUseCase;
import unnamed.GetHouseContactsUseCase;
import unnamed.GetTakeCareAlarmTasksUseCase;
import unnamed.HouseGuardListUseCase;
import unnamed.PropertySmartTakeCareUseCase;
import unnamed.PropertyTakeCareUseCase;
import unnamed.QueryTakeCareUseCase;
import unnamed.SmartTakeCareUseCase;
import unnamed.SubmitTakeCareTaskHandleResultUseCase;
import unnamed.TakeCareHouseDetailUseCase;
import unnamed.TakeCareHouseNumLoader;
import unnamed.TakeCareHouseholderUseCase;
import unnamed.TakeCareUseCase;

/**
 * The components Hilt's processor would generate for the take-care screens, written by hand: the
 * activity component (members injectors, fragment builder, view-model factory), the fragment
 * component and the view-model component that builds each view model with its use cases and
 * repositories. The Hilt runtime (hilt-android) drives them through the activities' Hilt bases.
 */
public final class TakeCareHiltComponents {
    private TakeCareHiltComponents() {
    }

    /**
     * Builds the take-care activity component for an activity; the Application needs no Hilt
     * root of its own.
     */
    public static final class ComponentManager extends ActivityComponentManager {
        public ComponentManager(Activity activity) {
            super(activity);
        }

        @Override
        protected Object createComponent() {
            return new ActivityC(activity);
        }
    }

    static DefaultViewModelFactories.InternalFactoryFactory factoryFactory(Application application) {
        ViewModelC.Builder builder = new ViewModelC.Builder(application);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                application, ViewModelC.providers(application).keySet(), builder);
    }

    static final class ActivityC implements GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            SmartTakeCareMainActivity_GeneratedInjector,
            SmartTakeCareSearchActivity_GeneratedInjector,
            SmartTakeCareSettingActivity_GeneratedInjector,
            SmartTakeCareHouseInfoActivity_GeneratedInjector,
            SmartTakeCareGuardListActivity_GeneratedInjector,
            SmartTakeCareAlarmingHouseActivity_GeneratedInjector,
            SmartTakeCareContactsActivity_GeneratedInjector,
            TakeCareTaskDetailActivity_GeneratedInjector {
        private final Activity activity;

        ActivityC(Activity activity) {
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return factoryFactory(activity.getApplication());
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentC(activity.getApplication());
                }
            };
        }

        // The activities have no injected fields.
        @Override
        public void injectSmartTakeCareMainActivity(SmartTakeCareMainActivity activity) {
        }

        @Override
        public void injectSmartTakeCareSearchActivity(SmartTakeCareSearchActivity activity) {
        }

        @Override
        public void injectSmartTakeCareSettingActivity(SmartTakeCareSettingActivity activity) {
        }

        @Override
        public void injectSmartTakeCareHouseInfoActivity(SmartTakeCareHouseInfoActivity activity) {
        }

        @Override
        public void injectSmartTakeCareGuardListActivity(SmartTakeCareGuardListActivity activity) {
        }

        @Override
        public void injectSmartTakeCareAlarmingHouseActivity(SmartTakeCareAlarmingHouseActivity activity) {
        }

        @Override
        public void injectSmartTakeCareContactsActivity(SmartTakeCareContactsActivity activity) {
        }

        @Override
        public void injectTakeCareTaskDetailActivity(TakeCareTaskDetailActivity activity) {
        }
    }

    static final class FragmentC implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            TakeCareTaskFragment_GeneratedInjector,
            TakeCareAllDeviceFragment_GeneratedInjector {
        private final Application application;

        FragmentC(Application application) {
            this.application = application;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return factoryFactory(application);
        }

        @Override
        public void injectTakeCareTaskFragment(TakeCareTaskFragment fragment) {
            fragment.takeCareTaskListAdapter = new TakeCareTaskListAdapter();
        }

        @Override
        public void injectTakeCareAllDeviceFragment(TakeCareAllDeviceFragment fragment) {
        }
    }

    static final class ViewModelC implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        private final Application application;

        ViewModelC(Application application) {
            this.application = application;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return providers(application);
        }

        static Map<String, Provider<ViewModel>> providers(final Application app) {
            final PropertyTakeCareRepository repo = new PropertyTakeCareRepository();
            final TakeCareDataSource taskRepo = new TakeCareDataSource();
            Map<String, Provider<ViewModel>> map = new HashMap<>();
            map.put(SmartTakeCareHouseInfoViewModel.class.getName(), () -> new SmartTakeCareHouseInfoViewModel(app,
                    repo, new TakeCareHouseNumLoader(repo), new GetHouseConfigUseCase(repo)));
            map.put(SmartTakeCareHouseDeviceViewModel.class.getName(), () -> new SmartTakeCareHouseDeviceViewModel(app,
                    new DeviceListUseCase(repo), new TakeCareHouseDetailUseCase(repo),
                    new HouseGuardListUseCase(repo), new QueryTakeCareUseCase(repo)));
            map.put(SmartTakeCareContactViewModel.class.getName(), () -> new SmartTakeCareContactViewModel(app,
                    new GetHouseContactsUseCase(repo), new PropertySmartTakeCareUseCase(repo),
                    new PropertyTakeCareUseCase(repo)));
            map.put(SmartTakeCareGuardListViewModel.class.getName(), () -> new SmartTakeCareGuardListViewModel(app,
                    new HouseGuardListUseCase(repo), new TakeCareUseCase(repo),
                    new TakeCareHouseholderUseCase(repo), new SmartTakeCareUseCase(repo)));
            map.put(TakeCareTaskDetailViewModel.class.getName(), () -> new TakeCareTaskDetailViewModel(app,
                    new AlarmTaskUseCase(taskRepo), new SubmitTakeCareTaskHandleResultUseCase(taskRepo)));
            map.put(TakeCareTaskHandleViewModel.class.getName(), () -> new TakeCareTaskHandleViewModel(app,
                    new SubmitTakeCareTaskHandleResultUseCase(taskRepo)));
            map.put(TakeCareTaskListViewModel.class.getName(), () -> new TakeCareTaskListViewModel(app,
                    new GetTakeCareAlarmTasksUseCase(taskRepo)));
            map.put(TakeCareTaskMainViewModel.class.getName(), () -> new TakeCareTaskMainViewModel(app));
            return map;
        }

        static final class Builder implements ViewModelComponentBuilder {
            private final Application application;

            Builder(Application application) {
                this.application = application;
            }

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelC(application);
            }
        }
    }
}
