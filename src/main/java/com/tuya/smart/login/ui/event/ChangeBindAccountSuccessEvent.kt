package com.tuya.smart.login.ui.event

/**
 * Subscribers told on the main thread that the bound account has changed.
 */
interface ChangeBindAccountSuccessEvent {
    fun onEventMainThread(event: BindAccountChangedEvent)
}
