package unnamed;

/**
 * Declares no members of its own; behaves as BaseBean.
 */
public class  PageBaseReporter extends BaseBean {


}
