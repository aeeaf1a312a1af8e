package com.quamevan.damai.phone.todo.schedule;

/**
 * Installed in ScheduleActivity's subcomponent. The screen injects nothing, so it binds nothing yet.
 */
@dagger.Module
public interface ScheduleModule {
}
