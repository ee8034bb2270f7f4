package com.tuya.smart.login.ui.event

/**
 * Posted on the event bus when the bound phone or e-mail of the account has changed.
 */
class BindAccountChangedEvent
