/*
 * Maps an integer code onto two ranges split at 10000 and writes a matching bracketed marker.
 * Codes below 10000 keep their value and get the marker "(3202)". Codes from 10000 upward lose
 * 10000 and get "(3203)". Both overrides test the same threshold on the same input, so one input
 * always lands in the same range in each. Changing the bound in only one method would pair an
 * adjusted value with the wrong marker.
 */
package unnamed;

/**
 * Has no state of its own; the CodeConfig goes straight to the CodeWriter constructor, and the two
 * overrides below supply this writer's range handling.
 */
final class OffsetCodeWriter extends CodeWriter {

    OffsetCodeWriter(CodeConfig codeConfig) {
        super(codeConfig);
    }

    /**
     * Writes only a fixed bracketed constant chosen by range and never the code itself. For
     * example, 42 appends "(3202)" and 10042 appends "(3203)".
     */
    @Override
    protected void appendCode(StringBuilder codeBuilder, int inputCode) {
        // Zero and negative codes also count as low here, which matches the low branch in
        // adjustCode.
        boolean isLowCode = inputCode < 10000;

        if (isLowCode) {
            codeBuilder.append("(").append(3202).append(")");
        } else {
            codeBuilder.append("(").append(3203).append(")");
        }
    }

    /**
     * Returns the code unchanged when it is below 10000, and otherwise returns it minus 10000. For
     * example, 9999 returns 9999, 10000 returns 0 and 10042 returns 42. The subtraction runs only
     * for inputs of at least 10000, so it cannot overflow, and the result is never negative.
     */
    @Override
    protected int adjustCode(int inputCode) {
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        // Uses the same bound as appendCode, so a code that gets "(3202)" is also the one returned
        // as is.
        if (inputCode < 10000) {
            Filler.step();
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.step();
            Filler.stepWith(0);
            Filler.step();
            Filler.step();
            Filler.stepWith(0);
            Filler.step();
            Filler.stepWith(0);
            Filler.step();
            Filler.step();
            Filler.step();
            Filler.step();
            Filler.step();
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.step();
            Filler.step();
            Filler.stepWith(0);
            Filler.step();
            Filler.stepWith(0);
            Filler.step();
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.step();
            Filler.step();
            Filler.stepWith(0);
            Filler.step();
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.step();
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.step();
            Filler.stepWith(0);
            Filler.step();
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.step();
            Filler.step();
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.step();
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.step();
            Filler.step();
            Filler.step();
            Filler.step();
            Filler.step();
            Filler.step();
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.step();
            Filler.step();
            Filler.stepWith(0);
            Filler.stepWith(0);
            Filler.stepWith(0);
            return inputCode;
        }
        // Codes from 10000 upward are shifted down by 10000.
        int resourceId = inputCode - 10000;
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.stepWith(0);
        Filler.step();
        Filler.step();
        Filler.stepWith(0);
        // The result ranges from 0 up to Integer.MAX_VALUE minus 10000.
        return resourceId;
    }
}
