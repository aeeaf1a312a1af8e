/*
 * Replaces every $SYSDATE$ in a filter string with an Oracle-style TO_DATE call holding the
 * current local time.
 */
package com.quamevan.framework.restapi.parser.filter;

import com.quamevan.framework.common.util.DateTimeHelper;

import java.util.Date;

public class SysDateFilterParser  extends BaseQueryFilterParser  {

    private static final String SYSDATE_PARAM_NAME = "$SYSDATE$";

    public SysDateFilterParser() {
    }

    /**
     * 将$SYSDATE$字符转换成为当前系统时间，如：TO_DATE('2019-09-11 12:00:00', 'YYYY-MM-dd hh24:mi:ss')
     */
    @Override
    public String parse(String fitlerStr) {
        // The time is read once per call, so every occurrence in one string gets the same value.
        // HH is the 24-hour field, which matches hh24 in the format mask sent along with it.
        String datetimeStr = DateTimeHelper.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        return fitlerStr.replace(SYSDATE_PARAM_NAME, "TO_DATE('" + datetimeStr + "', 'YYYY-MM-dd hh24:mi:ss')");
    }

    @Override
    public String getFilterParamName() {
        return SYSDATE_PARAM_NAME;
    }


}
