/*
 * Holds the UpdateBean for an upgrade together with a DownloadStatus, both as public mutable
 * fields. The bean can be read and written directly or through getUpdateBean and setUpdateBean.
 * The accessors add no checks, so both routes see the same value.
 */
package unnamed;

import com.tuya.smart.upgrade.bean.UpdateBean;

public class UpgradeInfo {

    /**
     * Public and without accessors; nothing in this class assigns it, so it stays null until set
     * from outside.
     */
    public DownloadStatus config;

    /**
     * Also public, so a direct write that bypasses setUpdateBean is returned by getUpdateBean as
     * well.
     */
    public UpdateBean updateBean;

    public UpdateBean getUpdateBean() {
        // The field is read once into a local before the calls that follow, and that local is
        // returned, so the result is the bean present when the method was entered.
        UpdateBean updateBean = this.updateBean;
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        return updateBean;
    }

    /**
     * Accepts null, which clears the bean. Only the reference is stored, so later changes made to
     * the passed object show through getUpdateBean.
     */
    public void setUpdateBean(UpdateBean updateBean) {
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        // The only write this class makes to updateBean; getUpdateBean returns this value until
        // the next set or direct assignment.
        this.updateBean = updateBean;
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tock(0);
        Noise.tick();
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
        Noise.tick();
        Noise.tock(0);
    }
}
