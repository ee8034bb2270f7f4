package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data that the workbench view model posts its results to.
 */
public class ObservableData<T> extends MutableLiveData<T> {
}
