package com.quamevan.damai.phone.todo.selectaddress;

/**
 * Installed in ChooseAddressDialogActivity's subcomponent. The screen injects nothing, so it binds nothing yet.
 */
@dagger.Module
public interface ChooseAddressDialogModule {
}
