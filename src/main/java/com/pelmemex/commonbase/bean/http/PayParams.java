/*
 * Turns a subclass's fields into the strings a payment request needs, plus two MD5 signatures.
 * getSortParamsJsonStr builds a JSON object and getSortKeyValueStr a key=value string, both from
 * fields marked with BeanFiledSortAnnotation and sorted by its order value. getSign hashes
 * developer_id + timestamp + security_key, then hashes that lowercase digest followed by
 * getSortKeyValueStr. getSign1 does the same over getKeyValueStr, which takes every declared
 * field. All reflection uses getDeclaredFields of the runtime class, so inherited fields are never
 * seen.
 */
package com.pelmemex.commonbase.bean.http;

import com.blankj.utilcode.util.EncryptUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PayParams {


    /**
     * Builds a JSON object string from the annotated fields, ordered by their sort annotation.
     */
    public String getSortParamsJsonStr() {
        Field[] fields = this.getClass().getDeclaredFields();

        List<Field> list = new ArrayList<>();
        for (Field field : fields) {
            BeanFiledSortAnnotation fieldSort = field.getAnnotation(BeanFiledSortAnnotation.class);
            if (fieldSort != null) {
                list.add(field);
            }
        }

        // Sorts in ascending order value. Collections.sort is stable, so fields sharing an order
        // value keep the relative order in which getDeclaredFields returned them.
        Collections.sort(list, new Comparator<Field>() {
            @Override
            public int compare(Field field, Field t1) {
                BeanFiledSortAnnotation fieldSort1 = field.getAnnotation(BeanFiledSortAnnotation.class);
                BeanFiledSortAnnotation fieldSort2 = t1.getAnnotation(BeanFiledSortAnnotation.class);
                return fieldSort1.order() - fieldSort2.order();
            }
        });

        String sb = "";
        sb += "{";
        for (int i = 0; i < list.size(); i++) {
            Field field = list.get(i);
            field.setAccessible(true);
            String encodeFiledName = "\"" + field.getName() + "\"";

            try {
                String encodValue = "";
                Object obj = field.get(this);
                // A nested PayParams is written, unquoted, as its own JSON object by recursion.
                // Null, Integer, Double and Float are appended bare by string concatenation, so
                // null becomes null. Every other type, including Long and Boolean, takes the
                // quoted branch.
                if (obj instanceof PayParams) {
                    encodValue = ((PayParams) obj).getSortParamsJsonStr();
                } else if (obj == null || obj instanceof Integer || obj instanceof Double || obj instanceof Float) {
                    encodValue += obj;
                } else {
                    // Backslashes are doubled before quotes are escaped. Reversing the two
                    // replaces would double the backslash just added for each quote: a"b must
                    // become a\"b, not a\\"b.
                    encodValue += "\"" + String.valueOf(obj).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
                }

                sb += encodeFiledName + ":" + encodValue;
                // Commas go only between entries, so a class with one annotated field yields
                // {"name":value}.
                if (i != list.size() - 1) {
                    sb += ",";
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        sb += "}";
        return sb;
    }



    /**
     * md5(md5(developer_id + timestamp + security_key) + sorted key=value string), lower case.
     */
    public static final String getSign(String developer_id, String timestamp, String security_key, PayParams payParams) {

        // String concatenation turns a null argument into the text null before hashing; e.g. "d1",
        // "20" and "k" are hashed as "d120k".
        String md5_1 = EncryptUtils.encryptMD5ToString(developer_id + timestamp + security_key).toLowerCase();


        // The first digest is lowercased before the key=value string is appended to it, so the
        // second hash depends on that letter case.
        String md5_2 = EncryptUtils.encryptMD5ToString(
                md5_1
                        +
                        payParams.getSortKeyValueStr()
        ).toLowerCase();

        return md5_2;
    }

    /**
     * Joins the non-empty annotated fields as key=value pairs with '&', in annotation order.
     */
    public String getSortKeyValueStr() {
        Field[] fields = this.getClass().getDeclaredFields();

        List<Field> list = new ArrayList<>();
        for (Field field : fields) {
            BeanFiledSortAnnotation fieldSort = field.getAnnotation(BeanFiledSortAnnotation.class);
            if (fieldSort != null) {
                list.add(field);
            }
        }

        Collections.sort(list, new Comparator<Field>() {
            @Override
            public int compare(Field field, Field t1) {
                BeanFiledSortAnnotation fieldSort1 = field.getAnnotation(BeanFiledSortAnnotation.class);
                BeanFiledSortAnnotation fieldSort2 = t1.getAnnotation(BeanFiledSortAnnotation.class);
                return fieldSort1.order() - fieldSort2.order();
            }
        });

        String sb = "";
        for (int i = 0; i < list.size(); i++) {
            Field field = list.get(i);
            field.setAccessible(true);
            String keyStr = field.getName();
            try {
                String encodValue = "";
                // A nested PayParams field is not expanded here; String.valueOf renders it through
                // its toString.
                encodValue = String.valueOf(field.get(this));

                // Skips empty text and text equal to null, whether the field is null or a String
                // holding "null". Primitive values such as 0 are kept.
                if (encodValue == null || encodValue.length() == 0 || "null".equals(encodValue))
                    continue;
                sb += keyStr + "=" + encodValue;

                // '&' follows every kept entry except the one at the last index. When trailing
                // fields are skipped, a dangling '&' is left for the check below to strip; e.g.
                // a=1, b=null, c="" gives "a=1&" and then "a=1".
                if (i != list.size() - 1) {
                    sb += "&";
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (sb.endsWith("&")) {
            sb = sb.substring(0, sb.length() - 1);
        }
        return sb;
    }






    /**
     * Same two-step MD5 as getSign, but the second input comes from getKeyValueStr, which ignores
     * the annotation and takes every declared field.
     */
    public static final String getSign1(String developer_id, String timestamp, String security_key, PayParams payParams) {

        String md5_1 = EncryptUtils.encryptMD5ToString(developer_id + timestamp + security_key).toLowerCase();

        return EncryptUtils.encryptMD5ToString(
                md5_1
                        +
                        payParams.getKeyValueStr()
        ).toLowerCase();

    }

    /**
     * Joins all non-empty declared fields as key=value pairs with '&', in declaration order.
     */
    private String getKeyValueStr() {
        StringBuffer sb = new StringBuffer();

        // Follows whatever order getDeclaredFields returns and includes unannotated fields. Empty
        // and "null" values are skipped the same way as in getSortKeyValueStr.
        for (Field field : this.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                String keyStr = field.getName();
                String encodValue = String.valueOf(field.get(this));
                if (encodValue == null || encodValue.length() == 0 || "null".equals(encodValue)) {
                    continue;
                }

                sb.append(keyStr);
                sb.append("=");
                sb.append(encodValue);
                sb.append("&");

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Every kept entry gets a trailing '&', so the last one is removed here; an object with no
        // kept fields returns "".
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '&') {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
