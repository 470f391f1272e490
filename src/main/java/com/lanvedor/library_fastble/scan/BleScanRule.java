/*
 * Decides whether a scanned device counts, by MAC, advertised name and advertised service UUIDs,
 * and carries the scan time-out. The builder fills one rule in place. accept then checks each
 * criterion that was set, in that order, and a device must pass all of them, so a rule with
 * nothing set accepts every device.
 */
package com.lanvedor.library_fastble.scan;

import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;

import com.lanvedor.library_fastble.data.BleDevice;

import java.util.UUID;

/**
 * Which scanned devices count: advertising one of the service UUIDs, named one of the names
 * (fuzzy = the name contains it), or with the MAC. An empty rule accepts every device.
 */
public class BleScanRule {
    private UUID[] serviceUuids;
    private String[] deviceNames;
    private boolean fuzzy;
    private String mac;
    /**
     * Kept when setScanTimeOut is never called.
     */
    private long scanTimeOut = 10000;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public boolean accept(BleDevice device, ScanRecord record) {
        // Compared ignoring case; a null mac skips this test.
        if (mac != null && !mac.equalsIgnoreCase(device.getMac())) return false;
        // A null or empty names array leaves the name unchecked; otherwise any one listed name is
        // enough.
        if (deviceNames != null && deviceNames.length > 0) {
            String name = device.getName();
            boolean found = false;
            for (String n : deviceNames) {
                // With fuzzy, names {"Band"} accept a device named "Band-7" because the name
                // contains "Band"; without fuzzy only an exact "Band" passes. A device with no
                // name, or a null entry, never matches.
                if (name != null && n != null && (fuzzy ? name.contains(n) : name.equals(n))) found = true;
            }
            if (!found) return false;
        }
        if (serviceUuids != null && serviceUuids.length > 0) {
            // Once UUIDs are required, a missing record or a record without service UUIDs rejects
            // the device.
            if (record == null || record.getServiceUuids() == null) return false;
            for (UUID uuid : serviceUuids) {
                // The record lists ParcelUuid values, so each UUID is wrapped for contains to
                // compare by equals; a match on any one listed UUID accepts the device.
                if (record.getServiceUuids().contains(new ParcelUuid(uuid))) return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Every setter writes into the same rule, and build returns that instance rather than a copy,
     * so setters called after build still change the built rule.
     */
    public static class ScanRuleBuilder {
        private final BleScanRule rule = new BleScanRule();

        public ScanRuleBuilder setServiceUuids(UUID[] uuids) {
            rule.serviceUuids = uuids;
            return this;
        }

        public ScanRuleBuilder setBleName(boolean fuzzy, String... names) {
            rule.fuzzy = fuzzy;
            rule.deviceNames = names;
            return this;
        }

        public ScanRuleBuilder setMac(String mac) {
            rule.mac = mac;
            return this;
        }

        public ScanRuleBuilder setScanTimeOut(long timeOut) {
            rule.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRule build() {
            return rule;
        }
    }
}
