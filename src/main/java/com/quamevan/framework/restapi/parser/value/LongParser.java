package com.quamevan.framework.restapi.parser.value;

/**
 * For Long fields: numbers are narrowed to long, text is parsed as a long. Converting back is the
 * base behaviour (String.valueOf).
 */
public class LongParser extends BaseParser {

    @Override
    public Object parse(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Number) {
            return ((Number) obj).longValue();
        }
        String text = obj.toString().trim();
        if (text.length() == 0) {
            return null;
        }
        // Text that is not a whole number throws NumberFormatException, so the field keeps its value.
        return Long.valueOf(text);
    }
}
