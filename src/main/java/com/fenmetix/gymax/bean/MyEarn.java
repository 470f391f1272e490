/*
 * An empty type with no fields, so it carries no values.
 */
package com.fenmetix.gymax.bean;

public class MyEarn {
}
