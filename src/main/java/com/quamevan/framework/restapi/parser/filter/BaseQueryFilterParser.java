package com.quamevan.framework.restapi.parser.filter;

/**
 * Replaces one placeholder, such as $STOREID$, in a query filter text. Subclasses need a public
 * no-arg constructor to be registered with QueryFilterParserManager.
 */
public abstract class BaseQueryFilterParser {

    /**
     * Returns the filter text with the placeholder replaced.
     */
    public abstract String parse(String fitlerStr);

    /**
     * The placeholder this parser replaces.
     */
    public abstract String getFilterParamName();
}
