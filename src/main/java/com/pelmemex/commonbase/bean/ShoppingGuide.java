/*
 * Holds a guide's name and number, both fixed at construction because the class has no setters.
 */
package com.pelmemex.commonbase.bean;

/**
 * 导购员：名称和工号
 */
public class ShoppingGuide {

    private String name;
    private String number;

    public ShoppingGuide(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
