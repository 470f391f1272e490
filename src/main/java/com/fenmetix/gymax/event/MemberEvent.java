/*
 * Holds no data, so only the event's type tells a receiver anything.
 */
package com.fenmetix.gymax.event;

public class MemberEvent {

}
