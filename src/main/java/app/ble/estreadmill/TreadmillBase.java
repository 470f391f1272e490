/*
 * Abstract FtmsBle subclass that joins the treadmill control and callback interfaces; its only
 * code creates mTreadmillSportDataBean on demand, so the getter never returns null.
 */
package app.ble.estreadmill;

import com.lanvedor.library_equipment.ble.ftms.bean.TreadmillSportDataBean;
import com.lanvedor.library_equipment.ble.ftms.equ_treadmills.TreadmillControlImpl;

public abstract class TreadmillBase extends FtmsBle implements TreadmillControlImpl, FtmsBleCallback {

    @Override
    public TreadmillSportDataBean getTreadmillSportDataBean() {
        if (mTreadmillSportDataBean == null) mTreadmillSportDataBean = new TreadmillSportDataBean();
        return mTreadmillSportDataBean;
    }
}
