package com.quamevan.damai.phone.todo.onlineshopper;

/**
 * Installed in OnlineShopperActivity's subcomponent. The screen injects nothing, so it binds nothing yet.
 */
@dagger.Module
public interface OnlineShopperModule {
}
