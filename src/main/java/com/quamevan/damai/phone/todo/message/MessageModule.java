package com.quamevan.damai.phone.todo.message;

/**
 * Installed in MessageActivity's subcomponent. The screen injects only DaMaiHttpService, which the
 * app component provides, so it binds nothing.
 */
@dagger.Module
public interface MessageModule {
}
