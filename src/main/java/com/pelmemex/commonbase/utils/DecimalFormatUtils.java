/*
 * Formats a double with exactly two decimals through one shared DecimalFormat, which rounds
 * half-even by default.
 */
package com.pelmemex.commonbase.utils;

import java.text.DecimalFormat;

public class DecimalFormatUtils {
   static DecimalFormat decimalFormat= new DecimalFormat("0.00");//保留小数点后两位,小数不足2位时以0补足
    public static String deformat(double value){
        return decimalFormat.format(value);
    }

}
