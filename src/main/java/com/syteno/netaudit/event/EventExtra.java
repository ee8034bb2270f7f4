package com.syteno.netaudit.event;

import androidx.annotation.Keep;

/** Extra data of a network-audit event; none is tracked from pages. */
@Keep
public class EventExtra {
}
