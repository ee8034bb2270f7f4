package com.tuya.property.visitors.api;

/**
 * Event-bus message of the visitor screens (no payload): the visitors changed (one added or a
 * pass deleted), so the lists and the statistics reload.
 */
public class VisitorsApiConstants {
}
