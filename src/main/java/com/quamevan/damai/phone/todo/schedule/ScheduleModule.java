package com.quamevan.damai.phone.todo.schedule;

/**
 * Installed in ScheduleActivity's subcomponent. The screen injects only DaMaiHttpService, which the
 * app component provides, so it binds nothing.
 */
@dagger.Module
public interface ScheduleModule {
}
