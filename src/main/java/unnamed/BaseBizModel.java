/*
 * Abstract base that implements Contract.BizModel without adding any members.
 */
package unnamed;

import com.tuya.smart.commonbiz.shortcut.Contract;

public abstract class BaseBizModel implements Contract.BizModel {
}
