package mvvm.capability;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the capability providers of one page, so they outlive its re-creation. It is also the
 * owner that a {@link CapabilityHost} reports: its host view model is itself.
 */
public class CapabilityViewModel extends ViewModel implements CapabilityAware {
    private List<CapabilityProvider<?>> providers;

    public List<CapabilityProvider<?>> getProviders() {
        return providers;
    }

    @Override
    public void setCapabilities(List<? extends CapabilityProvider<?>> capabilities) {
        providers = capabilities == null ? null : new ArrayList<>(capabilities);
    }

    @Override
    public void setCapabilityHostViewModel(CapabilityViewModel capabilityHostViewModel) {
    }

    @Override
    public CapabilityViewModel getCapabilityHostViewModel() {
        return this;
    }
}
