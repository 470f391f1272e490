/*
 * Has no fields, so nothing from the reply body is kept.
 */
package com.fenmetix.gymax.bean;

public class CommitResultBean {
}
