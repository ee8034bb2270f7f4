/*
 * Re-exports the R.id view ids of the network check screen under this class so code there can
 * refer to them here. Each constant is read from its R.id field when the class initializes and
 * holds the same int. The class only holds static fields.
 */
package com.tuya.netdiagnosis;

/** R.id names that the network check reads under the name NetDiagnosisId. */
public final class NetDiagnosisId {
    public static final int rl_net_state_start = R.id.rl_net_state_start;
    public static final int rl_checking = R.id.rl_checking;
    public static final int iv_panel_check_net_result_iv = R.id.iv_panel_check_net_result_iv;
    public static final int rl_check_result = R.id.rl_check_result;
    /**
     * NetCheckPresenter.handleClick compares a clicked id with this value to start the check
     * again; it ignores every other id.
     */
    public static final int btn_check_again = R.id.btn_check_again;
    public static final int rv_recycler_net_check = R.id.rv_recycler_net_check;
    public static final int iv_rorate_line = R.id.iv_rorate_line;
    public static final int tv_net_state = R.id.tv_net_state;
    public static final int tv_check_state = R.id.tv_check_state;
    public static final int tv_check_tips = R.id.tv_check_tips;
    public static final int iv_check_state = R.id.iv_check_state;
    public static final int tv_panel_check_net_result_tv = R.id.tv_panel_check_net_result_tv;
    public static final int iv_checking_state = R.id.iv_checking_state;
    public static final int iv_finish_check_iv = R.id.iv_finish_check_iv;

    /**
     * The private constructor stops instances being made, since only the static fields are used.
     */
    private NetDiagnosisId() {
    }
}
