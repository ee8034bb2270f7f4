/*
 * Extends BaseBean with private final codes 3 and 6 and four fixed status messages.
 */
package unnamed;

public class ServiceResult extends BaseBean {
    private final  int successCode = 3;
    private final int failCode = 6;
    private final String successMessage= "success";
    private final String unboundSuccessMessage= "Unbound success";
    private final String failMessage= "fail";
    private final String serviceNullMessage= "Service is null";
}
