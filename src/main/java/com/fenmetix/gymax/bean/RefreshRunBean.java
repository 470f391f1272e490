/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.fenmetix.gymax.bean;

public class RefreshRunBean {
}
