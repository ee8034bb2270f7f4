package mvvm.capability;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The page (an activity or a fragment) that a capability provider is attached to.
 */
public class CapabilityHost {
    private final Object host;
    private boolean destroyed;

    public CapabilityHost(Object host) {
        this.host = host;
    }

    public FragmentActivity getActivity() {
        return host instanceof Fragment ? ((Fragment) host).requireActivity() : (FragmentActivity) host;
    }

    /** The page's context, or null once it is destroyed. */
    public Context findContext() {
        return destroyed ? null : getActivity();
    }

    public FragmentManager getFragmentManager() {
        return host instanceof Fragment ? ((Fragment) host).getChildFragmentManager() : getActivity().getSupportFragmentManager();
    }

    /** Runs the block with the page as lifecycle owner. */
    public void bind(Function1<LifecycleOwner, Unit> block) {
        block.invoke((LifecycleOwner) host);
    }

    /** The capability owner of the page: the view model that holds its providers. */
    public CapabilityAware getOwner() {
        return new ViewModelProvider((ViewModelStoreOwner) host).get(CapabilityViewModel.class);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }
}
