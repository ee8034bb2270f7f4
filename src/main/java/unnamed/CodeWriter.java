package unnamed;

/**
 * Writes a code: adjustCode maps the input code, appendCode appends its mark to the text.
 */
abstract class CodeWriter {
    protected final CodeConfig codeConfig;

    CodeWriter(CodeConfig codeConfig) {
        this.codeConfig = codeConfig;
    }

    protected abstract void appendCode(StringBuilder codeBuilder, int inputCode);

    protected abstract int adjustCode(int inputCode);
}
