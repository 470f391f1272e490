package com.fenmetix.gymax.base;

/**
 * Reverse geocoding reply; nothing reads its fields.
 */
public class PoiBean {
}
