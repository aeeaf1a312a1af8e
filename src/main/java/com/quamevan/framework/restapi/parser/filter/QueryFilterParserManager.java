/*
 * Keeps one lazily created, shared registry of query filter parsers, each stored once under its
 * class name. parse runs a filter string through every registered parser, feeding each parser's
 * output to the next, so each placeholder they know is replaced. The constructor registers the
 * system date and store id parsers, and addFilterParser can add more later.
 */
package com.quamevan.framework.restapi.parser.filter;

import java.util.HashMap;
import java.util.Map;

public class QueryFilterParserManager {
    /**
     * volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a partly built manager.
     */
    private static volatile QueryFilterParserManager instance;
    private Map<String, BaseQueryFilterParser> filterParserInstanceMap;
    private QueryFilterParserManager() {
        filterParserInstanceMap = new HashMap<>();
        addFilterParser(SysDateFilterParser.class);
        addFilterParser(StoreIdFilterParser.class);



    }

    public static QueryFilterParserManager getInstance() {
        if (instance == null) {
            synchronized (QueryFilterParserManager.class) {
                if (instance == null) {
                    instance = new QueryFilterParserManager();
                }
            }
        }

        return instance;
    }


    public void addFilterParser(Class<? extends BaseQueryFilterParser> c) {
        try {
            // Needs an accessible no-argument constructor. If creating the parser fails, the error
            // is printed and nothing is registered.
            Object instance = c.newInstance();
            if (instance != null) {
                BaseQueryFilterParser parserBase = (BaseQueryFilterParser) instance;
                String filterParserName = c.getName();
                // A second registration of the same class keeps the first instance; the new one is
                // built and then discarded.
                if (!filterParserInstanceMap.containsKey(c.getName())) {
                    filterParserInstanceMap.put(filterParserName, parserBase);
                }
            }

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    public String parse(String fitlerStr) {
        // HashMap gives no fixed order. The built-ins do not depend on order, since each replaces
        // only its own token: "t > $SYSDATE$ and s = $STOREID$" has both tokens replaced either
        // way.
        for (String filterParserName : filterParserInstanceMap.keySet()) {
            BaseQueryFilterParser queryFilterParser = filterParserInstanceMap.get(filterParserName);
            if (queryFilterParser != null) {
                fitlerStr = queryFilterParser.parse(fitlerStr);
            }
        }
        return fitlerStr;
    }


}
