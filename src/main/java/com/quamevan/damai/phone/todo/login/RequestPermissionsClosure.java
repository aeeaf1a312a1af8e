/*
 * Closure handed to PermissionAspect; when run it calls doRequestPermissions with the fragment and
 * the join point stored in state.
 */
package com.quamevan.damai.phone.todo.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestPermissionsClosure extends AroundClosure {
    public RequestPermissionsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects state to hold the fragment first and the join point second, in the order
        // requestPermissions builds it.
        LoginFragment.doRequestPermissions((LoginFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
