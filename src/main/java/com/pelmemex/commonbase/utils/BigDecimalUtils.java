/*
 * Decimal arithmetic helpers that work in BigDecimal to avoid binary floating-point error. The
 * methods that take point reject a negative value, compute the exact result, round it half-up to
 * point decimal places and return its toString text, with trailing zeros kept up to that scale.
 * String inputs keep their exact digits, and double inputs pass through valueOf, which uses their
 * shortest decimal text. The double-only overloads at the end instead build BigDecimal from each
 * double's full binary value and return an unrounded BigDecimal, except divide, which keeps 8
 * places; CashierProductUtils rounds their results itself.
 */
package com.pelmemex.commonbase.utils;

import java.math.BigDecimal;

/**+
 * 处理double精度的工具类
 */
public class BigDecimalUtils {


    /**+
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static String add(String v1, String v2,int point) {
        // Only a negative point is rejected; point 0 passes and rounds the result to a whole
        // number.
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // new BigDecimal(String) keeps the text's digits exactly; text that is not a number throws
        // NumberFormatException.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // For example, "0.1" + "0.2" with point 2 gives exactly "0.30", with the trailing zero
        // kept because of the scale.
        return b1.add(b2).setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String addInt(double v1, double v2,int point) {
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // valueOf uses the shortest decimal text of each double, so 1.005 rounds to 1.01.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static String sub(String v1, String v2,int point) {
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static String subDouble(double v1, double v2,int point) {
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // valueOf goes through Double.toString, so 0.3 - 0.1 with point 1 gives exactly "0.2"
        // rather than a binary approximation.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
       return b1.subtract(b2).setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static String mulString(String v1, String v2,int point) {
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }
    public static String mulInt(int v1, String v2,int point) {
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // new BigDecimal(int) is exact for every int, so only v2's text and the final rounding
        // affect the result.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String mulIntAll(int v1, double v2,int point) {
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * 提供精确的除法运算。当发生除不尽的情况时，由point参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param point 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static String div(String v1, String v2,int point) {
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The quotient is rounded straight to point places, so a non-terminating division such as
        // div("1","3",2) returns "0.33" instead of throwing; a zero divisor throws
        // ArithmeticException.
        return b1.divide(b2, point, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param point 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v,int point) {
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Going through Double.toString makes round(2.675, 2) give 2.68, whereas new
        // BigDecimal(2.675) holds a slightly smaller binary value and would give 2.67. The result
        // is converted back to a double, so 2.50 comes back as 2.5.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(point, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param point 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static String round(String v, int point) {
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b = new BigDecimal(v);
        return b.setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的取余运算，结果四舍五入,只保留指定的小数位
     *
     * @param v1    被除数
     * @param v2    除数
     * @param point 表示需要精确到小数点以后几位。
     * @return 两个参数的取余
     */
    public static String remainder(String v1, String v2,int point) {
        if(point<0){
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // remainder keeps the sign of v1: remainder("-7","3",0) gives "-1".
        return b1.remainder(b2).setScale(point, BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * Returns true only when v1 is strictly greater. compareTo ignores scale, so "1.0" against
     * "1.00" gives false.
     */
    public static boolean compare(String v1, String v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        if (b1.compareTo(b2) > 0 ){
            return true;//v1比v2大
        }
        return false;
    }


    // 加法操作

    public static BigDecimal add(double d1, double d2) {
        // new BigDecimal(double) keeps the double's full binary expansion, so add(0.1, 0.2) comes
        // out slightly above 0.3 with many digits.
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.add(bd2);
    }


    public static BigDecimal subtract(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.subtract(bd2);
    }
    public static BigDecimal multiply(double d1, double d2) {

        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.multiply(bd2);
    }
    public static BigDecimal divide(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(d1);

        BigDecimal bd2 = new BigDecimal(d2);
        // The quotient is rounded half-up to 8 decimal places; d2 equal to 0.0 throws
        // ArithmeticException.
        return bd1.divide(bd2, 8, BigDecimal.ROUND_HALF_UP);
    }

}
