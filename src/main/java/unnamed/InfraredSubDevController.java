package unnamed;

/**
 * The infrared sub-device helper of InfraredSubDevDisplayManagerImpl. Its one caller only runs
 * execute() and hands it nothing, so the step has nothing to act on.
 */
public class InfraredSubDevController {

    public void execute() {
    }
}
