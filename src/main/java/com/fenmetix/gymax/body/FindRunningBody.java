/*
 * Declares no fields or methods; an instance carries no data.
 */
package com.fenmetix.gymax.body;

public class FindRunningBody {
}
