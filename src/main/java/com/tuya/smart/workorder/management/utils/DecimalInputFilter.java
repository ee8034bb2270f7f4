/*
 * Restricts an Android text field to a non-negative decimal number with at most seven integer
 * digits and at most decimalDigits fractional digits. When the framework asks it to filter an
 * edit, filter receives the proposed text source[start,end) and the current text dest, whose range
 * dstart..dend would be replaced. It first lets DigitsKeyListener strip disallowed characters,
 * then runs its own checks in a fixed order. Each check returns "" to reject the edit, "0." to
 * rewrite a leading point, or the accepted text once every check passes. The only state is
 * decimalDigits, which the fraction checks read; every length check subtracts the replaced
 * selection so that limits apply to the text as it would be after the edit.
 */
package com.tuya.smart.workorder.management.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

import unnamed.Tracer;

/**
 * Extends DigitsKeyListener so one object both limits the accepted characters and enforces the
 * length rules. The seven-digit integer limit is a literal repeated in three checks, while the
 * fraction limit comes from decimalDigits.
 */
public class DecimalInputFilter extends DigitsKeyListener {
    // 最大小数点位数
    private int decimalDigits = 2;

    /**
     * The arguments are sign = false and decimal = true, so the parent drops a minus sign and
     * accepts digits plus a decimal point.
     */
    public DecimalInputFilter(){
        super(false, true); // 调用 DigitsKeyListener 的构造函数，允许浮点数输入
    }

    /**
     * Follows the InputFilter contract: a returned value replaces source[start,end) inside
     * dest[dstart,dend), and "" discards the edit. The checks run top to bottom and the first one
     * that returns decides the result, so their order matters. For example, the leading-point
     * rewrite returns before any fraction check runs.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        // 调用父类的过滤逻辑
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // The parent returns null when it keeps source as it is. Otherwise its filtered text
        // becomes the new source, so later checks measure what would really be inserted: typed
        // "1a2" becomes "12" with start 0 and end 2.
        if (out != null) {
            end = out.length();
            source = out;
            start = 0;
        }

        int len = end - start;
        // Covers deletions, where source is empty, and input the parent stripped completely.
        // Returning source lets a deletion through without any length check, so removing text is
        // never blocked here.
        if (len == 0) {//为空则返回
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            return source;
        }

        // 限制整数部分总数位数不能大于7，小数位数默认为2
        if (!dest.toString().contains(".") && !source.toString().contains(".")) {
            // Neither side has a point, so the result is all integer digits. dest "1234567" plus
            // "8" gives 8 > 7 and is rejected. Any selected range about to be replaced is not
            // counted.
            if (dest.length() - (dend - dstart) + len > 7) {
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                return "";
            }
        }

        // 不允许第一个字符是"."，自动补为"0."
        if (source.toString().equals(".") && dstart == 0 && dest.length() - dend <= decimalDigits) {
            // Typing "." at the very start inserts "0." instead: an empty field becomes "0.". This
            // returns early only when the text after the cursor fits the decimal limit; otherwise
            // the decimal-count checks further down reject the insertion.
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            // Because this returns early, the later checks are skipped. Dest "5" with the cursor
            // at 0 becomes "0.5", and dest "12" becomes "0.12". Dest "123" fails the condition (3
            // > 2) and falls through to the point-in-source check, which rejects it.
            return "0.";
        }

        // 已输入"0"时，只允许接着输入"."
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            // Dest is exactly "0" and the input is not a point, so it is refused wherever the
            // cursor is. "0" followed by "5" stays "0", and a digit typed before the zero is
            // refused as well. The check looks only at the whole text, so replacing a selected "0"
            // with "5" is refused too.
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.mark(0);
            Tracer.step();
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            Tracer.step();
            Tracer.mark(0);
            return "";
        }

        //不允许多个"0"开头,"0"开头必须有"."
        if (source.toString().equals("0") && dstart == 0) {
            // A zero typed at position 0 is refused whenever the field already holds text, even if
            // that text is selected for replacement. This prevents "5" turning into "05", or "0.5"
            // into "00.5". Into an empty field the zero passes, and the previous rule then allows
            // only a point after it.
            if (dest.toString().length()>0){
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.mark(0);
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.step();
                Tracer.mark(0);
                return "";
            }

        }

        // Length of the text before the edit; the loops below combine it with dstart, dend and len
        // to compute digit counts after the edit.
        int dlen = dest.length();

        // 光标前已有"."时，检查小数位数是否超过限制
        for (int i = 0; i < dstart; i++) {
            // Scans only the text before the cursor. Finding a point there means the edit lands in
            // the fractional part.
            if (dest.charAt(i) == '.') {
                // The fractional length after the edit is the digits after the point, minus the
                // replaced range, plus the inserted length. Dest "12.34" with the cursor at 5 and
                // "5" typed gives 5 - 3 - 0 + 1 = 3 > 2, so it is rejected. Replacing the selected
                // "4" instead gives 5 - 3 - 1 + 1 = 2, so it passes.
                if (dlen - (i + 1) - (dend - dstart) + len > decimalDigits) {
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    return "";
                }
                // Stops at the first point found. If its fraction fits, control continues to the
                // remaining checks instead of accepting at once.
                break;
            }
        }

        // 光标后有"."时，整数位不能超过7位
        for (int i = dend; i < dest.length(); i++) {
            // Scans from the end of the replaced range onward. A point found there means the edit
            // lands in the integer part, and its index equals the current count of integer
            // characters.
            if (dest.charAt(i) == '.') {
                // i is the number of characters before the point; a selected range about to be
                // replaced is taken off. For dest "1234567.5" with the cursor at 0, the point is at
                // i=7, and inserting one digit gives 8 > 7, so it is rejected.
                if (i - (dend - dstart) + len > 7) {
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    return "";
                }
                // Only the first point after the cursor is measured; if the integer part fits, the
                // source-point check below still runs.
                break;
            }
        }

        // 输入内容中含有"."时，检查小数位数和整数位数
        for (int i = start; i < end; i++) {
            // The input itself carries a point, so the new point splits the text. Both resulting
            // parts are checked against their limits.
            if (source.charAt(i) == '.') {
                // Fractional digits after the edit are dest's text after the replaced range plus
                // the source characters after the point. Dest "1234" with the cursor at 1 and "."
                // typed gives 3 + 0 = 3 > 2, so "1.234" is refused.
                if (dlen - dend + (end - (i + 1)) > decimalDigits) { // 检查是否超出小数点后的最大位数
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    return "";
                }
                // Integer digits after the edit are dest's characters before the cursor plus the
                // source characters before the point. Dest "1234567" with the cursor at 7 and "8."
                // inserted gives 7 + 1 = 8 > 7, so it is rejected. Dest "123" with ".5" gives 3 +
                // 0 = 3 and passes.
                if (dstart + (i - start) > 7) {
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.mark(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.step();
                    return "";
                }
                // Only the first point in the source is measured.
                break;
            }
        }

        // 如果满足条件，返回未经过滤的字符
        SpannableStringBuilder retStr = new SpannableStringBuilder(source, start, end);
        // Reached only when no check rejected the edit. The returned builder holds
        // source[start,end), which may already be the parent's filtered text rather than what was
        // typed.
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.mark(0);
        Tracer.step();
        Tracer.step();
        Tracer.mark(0);
        Tracer.mark(0);
        return retStr; // 返回未经过滤的字符
    }
}
