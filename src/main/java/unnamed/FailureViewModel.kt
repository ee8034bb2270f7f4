package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class FailureViewModel : ViewModel() {
    private val _failure = MutableLiveData<ApiError>()
    /**
     * Read-only view, so outside code cannot post failures directly.
     */
    val failure: LiveData<ApiError> = _failure

    /**
     * Sets the failure to LiveData.
     *
     * @param error The [ApiError] that causes the failure.
     */
    open fun handleFailure(error: ApiError) {
        // Assigning value must happen on the main thread; background callers should switch threads
        // first.
        _failure.value = error
    }
}
