package com.tuya.property.take.care.view.event

import com.tuya.android.eventbus.TuyaLiveData

/**
 * Live-bus channels of the take-care screens (TuyaLiveBus.of(PropertyTakeCareEventManager::class.java)).
 */
interface PropertyTakeCareEventManager {
    fun takeCareEvent(): TuyaLiveData<TakeCareEvent>
}
