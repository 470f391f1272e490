package com.fenmetix.gymax.bean;

/**
 * Reply of the code and mobile calls; callers read no field from it.
 */
public class AuthCodeBean {
}
