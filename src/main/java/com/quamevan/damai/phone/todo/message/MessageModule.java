package com.quamevan.damai.phone.todo.message;

/**
 * Installed in MessageActivity's subcomponent. The screen injects nothing, so it binds nothing yet.
 */
@dagger.Module
public interface MessageModule {
}
