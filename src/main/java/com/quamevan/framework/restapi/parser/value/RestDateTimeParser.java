/*
 * Reads and writes dates as eight-digit year, month and day text with the pattern yyyyMMdd.
 */
package com.quamevan.framework.restapi.parser.value;

import com.quamevan.framework.common.util.CommonStringUtil;
import com.quamevan.framework.common.util.DateTimeHelper;

import java.util.Date;

public class RestDateTimeParser extends BaseParser {

    @Override
    public Object parse(Object obj) {
        if (obj == null) {
            return null;
        }
        // The current time is passed to tryParseDate as its third argument.
        Date date = CommonStringUtil.tryParseDate(obj.toString(), "yyyyMMdd", new Date());
        return date;
    }

    @Override
    public String convert(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Date) {
            return DateTimeHelper.format((Date) obj, "yyyyMMdd");
        }
        // Values that are not Date give null, so parseColumnValue drops that column rather than
        // sending it.
        return null;
    }
}
