/*
 * Holds the array built in openCamera, the fragment at index 0 and the join point at index 1, and
 * runs openCameraAroundBody with them when PermissionAspect proceeds; it returns null.
 */
package com.quamevan.damai.phone.todo.scan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SweepCodeFragmentOpenCameraClosure extends AroundClosure {
    public SweepCodeFragmentOpenCameraClosure(Object[] args) {
        super(args);
    }
     @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SweepCodeFragment.openCameraAroundBody((SweepCodeFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
