// Stands in for FastBle's BleScanRuleConfig: builds the SDK layer's com.lanvedor.library_fastble scan rule.
package com.clj.fastble.scan;

import com.lanvedor.library_fastble.scan.BleScanRule;

public class BleScanRuleConfig {
    private final BleScanRule rule;

    private BleScanRuleConfig(BleScanRule rule) {
        this.rule = rule;
    }

    public BleScanRule getRule() {
        return rule;
    }

    public static class Builder {
        private final BleScanRule.ScanRuleBuilder builder = new BleScanRule.ScanRuleBuilder();

        /**
         * Not kept: the shared layer always connects directly (autoConnect false).
         */
        public Builder setAutoConnect(boolean autoConnect) {
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            builder.setScanTimeOut(timeOut);
            return this;
        }

        /**
         * fuzzy: the advertised name contains one of the names; else it equals one.
         */
        public Builder setDeviceName(boolean fuzzy, String... names) {
            builder.setBleName(fuzzy, names);
            return this;
        }

        public BleScanRuleConfig build() {
            return new BleScanRuleConfig(builder.build());
        }
    }
}
