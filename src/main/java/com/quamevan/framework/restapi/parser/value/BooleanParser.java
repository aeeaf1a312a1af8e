/*
 * Maps flag text to a Boolean field and back to "1" or "0" for saving.
 */
package com.quamevan.framework.restapi.parser.value;

import com.quamevan.framework.common.util.CommonStringUtil;

public class BooleanParser extends BaseParser {


    @Override
    public Object parse(Object obj) {
        // Null, and any text other than the five accepted words (matched ignoring case), gives
        // false.
        if (obj == null) {
            return false;
        }
       if(CommonStringUtil.equalsIgnoreCase("Y",obj.toString()) ||
                CommonStringUtil.equalsIgnoreCase("1",obj.toString()) ||
                CommonStringUtil.equalsIgnoreCase("Yes",obj.toString())||
                CommonStringUtil.equalsIgnoreCase("是",obj.toString())||
                CommonStringUtil.equalsIgnoreCase("true",obj.toString())){
            return  true;
        }

       return false;
    }

    @Override
    public String convert(Object obj) {

        if (obj == null) {
            return null;
        }

        // Only text equal to "true" ignoring case gives "1", which is what Boolean.TRUE.toString()
        // produces. Null stays null, so parseColumnValue leaves the column out.
        if(CommonStringUtil.equalsIgnoreCase("true",obj.toString())){
            return "1";
        }else{
            return "0";
        }

    }
}
