/*
 * Static helpers that send fixed analytics event codes through a StatService instance. Each report
 * method obtains the service anew on every call and does nothing when the result is null. Eleven
 * methods send a bare event code. reportSaveTypeEvent alone also sends a parameter map built by
 * createSaveTypeParams. No state is kept between calls and no call order is required.
 */
package unnamed;

import com.tuya.smart.statapi.StatService;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to report events
 */

public class StatReporter {

    /**
     * Builds a new single-entry HashMap each call, keyed save_type with the int boxed; any int is
     * accepted unchecked, and callers may add keys without affecting other calls.
     */
    public static Map<String, Object> createSaveTypeParams(int saveType) {
        Map<String, Object> map = new HashMap<>();

        map.put("save_type", saveType);
        return map;
    }

    /**
     * Reporting events with code 'ty_5wswruzyhqfqfr8baa2swjiisaqfozmi'
     */

    public static void reportFirstEvent() {
        // The lookup result is cast to StatService; when it is null the event is skipped, not
        // queued or retried.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());

        // The guard keeps a missing service from causing a NullPointerException on the call below.
        if (statService != null) {
            statService.I("ty_5wswruzyhqfqfr8baa2swjiisaqfozmi");
        }
    }

    /**
     * Reporting events with code 'ty_qwrxytabsr1ctpcvk7kf0rz3r6k9c27m'
     */
    public static void reportSecondEvent() {
        // Same lookup and null guard as reportFirstEvent; only the event code differs.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());

        if (statService != null) {
            statService.I("ty_qwrxytabsr1ctpcvk7kf0rz3r6k9c27m");
        }
    }

    /**
     * Reporting events with code 'ty_7wtqa56tp8xtkccyzcv9iupzhm6rirns'
     */
    public static void reportThirdEvent() {

        // Same lookup and null guard; only the event code differs.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
        if (statService != null) {
            statService.I("ty_7wtqa56tp8xtkccyzcv9iupzhm6rirns");
        }
    }

    /**
     * Reporting events with code 'ty_5ysbhcyirgyntbrpaxaod2iuyodsz5vi'
     */

    public static void reportFourthEvent() {
        // Same lookup and null guard; only the event code differs.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
        if (statService != null) {
            statService.I("ty_5ysbhcyirgyntbrpaxaod2iuyodsz5vi");
        }
    }

    /**
     * Reporting events with code 'ty_nmmomb5r65tigupl4l50jc4pg7h1gt4k'
     */

    public static void reportFifthEvent() {
        // Same lookup and null guard; only the event code differs.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
        if (statService != null) {
            statService.I("ty_nmmomb5r65tigupl4l50jc4pg7h1gt4k");
        }
    }

    /**
     * Reporting events with code 'ty_vdnh51wdzhto92rx8z3rovkw91a43vfy'
     */

    public static void reportSixthEvent() {
        // Same lookup and null guard; only the event code differs.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
        if (statService != null) {
            statService.I("ty_vdnh51wdzhto92rx8z3rovkw91a43vfy");
        }
    }

    /**
     * Reporting events with code 'ty_2emefh039vrcbw4g1wp8flyco0jdoqdn'
     */

    public static void reportSeventhEvent() {
        // Same lookup and null guard; only the event code differs.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
        if (statService != null) {
            statService.I("ty_2emefh039vrcbw4g1wp8flyco0jdoqdn");
        }
    }

    /**
     * Reporting events with code 'ty_ymfmttjisum9rv08yrtnssr4mljf17zn'
     *
     * @param isPhysicalSaveType true reports save type 2, false reports save type 1
     */
    public static void reportSaveTypeEvent(boolean isPhysicalSaveType) {
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
        // For example, passing false gives type 1, so the map sent below is {save_type=1}.
        int type = isPhysicalSaveType ? 2 : 1;
        // The map is built before the null check, so it is created even when no service is
        // available.
        Map<String, Object> map = createSaveTypeParams(type);
        // Unlike the other methods, this one passes the event code together with the parameter
        // map.
        if (statService != null) {
            statService.L("ty_ymfmttjisum9rv08yrtnssr4mljf17zn", map);
        }
    }

    /**
     * Reporting events with code 'ty_o5mq0sjsqhln2b5oprjyy2die0qmi5h7'
     */

    public static void reportEighthEvent() {
        // Same lookup and null guard; only the event code differs.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
        if (statService != null) {
            statService.I("ty_o5mq0sjsqhln2b5oprjyy2die0qmi5h7");
        }
    }

    /**
     * Reporting events with code 'ty_l4sv5186co6zcaq77tjrbo5cius7u9yq'
     */

    public static void reportNinthEvent() {

        // Same lookup and null guard; only the event code differs.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
        if (statService != null) {
            statService.I("ty_l4sv5186co6zcaq77tjrbo5cius7u9yq");
        }

    }

    /**
     * Reporting events with code 'ty_b02jid08qprz089uf1c0j8l62gisad53'
     */

    public static void reportTenthEvent() {
        // Same lookup and null guard; only the event code differs.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
        if (statService != null) {
            statService.I("ty_b02jid08qprz089uf1c0j8l62gisad53");
        }
    }


    /**
     * Reporting events with code 'ty_ko5ukkiy3nkb64b33l31x0ds9l2dqgon'
     */
    public static void reportEleventhEvent() {
        // Same lookup and null guard as the methods above; this is the last bare-code event.
        StatService statService = (StatService) com.tuya.smart.api.a.d().a(StatService.class.getName());
        if (statService != null) {
            statService.I("ty_ko5ukkiy3nkb64b33l31x0ds9l2dqgon");
        }
    }
}
