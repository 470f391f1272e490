/*
 * Repeats the indicate subscription once per run, using the device and UUIDs held by its callback.
 */
package ble;

/**
 * Indicate 重试任务
 */
public class IndicateRetryTask implements Runnable {
    public final IndicateCallback owner;

    public IndicateRetryTask(IndicateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.probe.indicateEquipment(owner.device, owner.serviceUuid, owner.characteristicUuid);
    }
}
