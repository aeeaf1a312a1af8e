/*
 * Stand-in for the IO connection type of the lvrenyang printer SDK (com.lvrenyang.io), which no
 * package registry serves. Written for this project from its callers; it holds only the members
 * the project calls.
 */
package com.lvrenyang.io;

/**
 * The connection a Canvas prints over (Bluetooth, network, USB...): each kind says whether it is
 * open.
 */
public abstract class IO {

    public abstract boolean IsOpened();
}
