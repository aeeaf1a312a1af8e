package com.quamevan.framework.restapi.parser.value;

/**
 * Converts a column value between the server and a bean field. Subclasses need a public no-arg
 * constructor. Used as it is, it passes values through.
 */
public class BaseParser {

    /**
     * Server value to field value.
     */
    public Object parse(Object obj) {
        return obj;
    }

    /**
     * Field value to the text sent to the server; null leaves the column out.
     */
    public String convert(Object obj) {
        if (obj == null) {
            return null;
        }
        return String.valueOf(obj);
    }
}
