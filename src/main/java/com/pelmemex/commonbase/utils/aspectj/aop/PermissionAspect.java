package com.pelmemex.commonbase.utils.aspectj.aop;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission;
import com.pelmemex.commonbase.utils.aspectj.annotation.PermissionCanceled;
import com.pelmemex.commonbase.utils.aspectj.annotation.PermissionDenied;
import com.pelmemex.commonbase.utils.aspectj.bean.CancelBean;
import com.pelmemex.commonbase.utils.aspectj.bean.DenyBean;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请切面
 * Around every method annotated with NeedPermission: when all its permissions are granted the
 * method runs at once. Otherwise they are requested through a headless fragment of the host
 * FragmentActivity, and the method runs only when the user grants all of them. A refusal calls
 * the target's PermissionDenied method with a DenyBean when a refused permission can no longer
 * be asked for ("don't ask again"), and its PermissionCanceled method with a CancelBean when it
 * can be asked again.
 * <p>
 * Where no AspectJ weaver runs, a call site weaves by hand: it builds the join point and calls
 * aspectOf().AroundJoinPoint(joinPoint, annotation).
 */
@Aspect
public class PermissionAspect {

    private static final String TAG = "PermissionAspect";

    private static PermissionAspect instance;

    /**
     * 切面单例
     */
    public static synchronized PermissionAspect aspectOf() {
        if (instance == null) {
            instance = new PermissionAspect();
        }
        return instance;
    }

    /**
     * The target, i.e. the object whose method is annotated, must be an Activity, a support or
     * framework Fragment, a View or a Context, so a host activity can be found. With no host
     * (e.g. a detached fragment) the method does not run and nothing is called back.
     */
    @Around("execution(@com.pelmemex.commonbase.utils.aspectj.annotation.NeedPermission * *(..)) && @annotation(needPermission)")
    public void AroundJoinPoint(final ProceedingJoinPoint joinPoint, final NeedPermission needPermission) throws Throwable {
        final Object target = joinPoint.getThis() != null ? joinPoint.getThis() : joinPoint.getTarget();
        Context context = getContext(target);
        if (context == null) {
            Log.e(TAG, "no context for " + joinPoint.getSignature());
            return;
        }
        String[] permissions = needPermission.value();
        if (hasPermissions(context, permissions)) {
            joinPoint.proceed();
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            // 无法接收申请结果，按取消处理
            invokeAnnotation(target, PermissionCanceled.class, new CancelBean(needPermission.requestCode()));
            return;
        }
        PermissionFragment.request((FragmentActivity) context, permissions, new PermissionFragment.Callback() {
            @Override
            public void onGranted() {
                try {
                    joinPoint.proceed();
                } catch (RuntimeException | Error e) {
                    throw e;
                } catch (Throwable throwable) {
                    throw new RuntimeException(throwable);
                }
            }

            @Override
            public void onDenied(boolean canAskAgain) {
                if (canAskAgain) {
                    invokeAnnotation(target, PermissionCanceled.class, new CancelBean(needPermission.requestCode()));
                } else {
                    invokeAnnotation(target, PermissionDenied.class, new DenyBean(needPermission.requestCode()));
                }
            }
        });
    }

    private static Context getContext(Object target) {
        if (target instanceof Context) {
            return (Context) target;
        }
        if (target instanceof Fragment) {
            return ((Fragment) target).getActivity();
        }
        if (target instanceof android.app.Fragment) {
            return ((android.app.Fragment) target).getActivity();
        }
        if (target instanceof View) {
            return ((View) target).getContext();
        }
        return null;
    }

    private static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls the first method of the target's class, or of a superclass, that carries the
     * annotation and takes one parameter accepting bean.
     */
    private static void invokeAnnotation(Object target, Class<? extends Annotation> annotationClass, Object bean) {
        if (target == null) {
            return;
        }
        Class<?> clazz = target.getClass();
        while (clazz != null && clazz != Object.class) {
            for (Method method : clazz.getDeclaredMethods()) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (method.isAnnotationPresent(annotationClass) && parameterTypes.length == 1
                        && parameterTypes[0].isInstance(bean)) {
                    method.setAccessible(true);
                    try {
                        method.invoke(target, bean);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                    return;
                }
            }
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * 无界面的权限申请Fragment
     * Added to the host activity for one request and removed when the result arrives. One that
     * the system re-creates after a process restart has no callback and removes itself.
     */
    public static class PermissionFragment extends Fragment {

        private static final String TAG_PREFIX = "PermissionAspect.PermissionFragment.";
        private static final String KEY_PERMISSIONS = "permissions";
        private static final int REQUEST_CODE = 0x2A;
        private static int sequence = 0;

        interface Callback {
            void onGranted();

            /**
             * canAskAgain is false when a refused permission was marked "don't ask again".
             */
            void onDenied(boolean canAskAgain);
        }

        private Callback callback;
        private boolean requested = false;

        static void request(FragmentActivity activity, String[] permissions, Callback callback) {
            PermissionFragment fragment = new PermissionFragment();
            Bundle args = new Bundle();
            args.putStringArray(KEY_PERMISSIONS, permissions);
            fragment.setArguments(args);
            fragment.callback = callback;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .add(fragment, TAG_PREFIX + (sequence++))
                    .commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                remove();
                return;
            }
            if (!requested) {
                requested = true;
                requestPermissions(getArguments().getStringArray(KEY_PERMISSIONS), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Callback result = callback;
            callback = null;
            Activity activity = getActivity();
            remove();
            if (result == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            // 申请被打断时没有结果，按取消处理
            if (permissions.length == 0 || grantResults.length == 0) {
                result.onDenied(true);
                return;
            }
            if (denied.isEmpty()) {
                result.onGranted();
                return;
            }
            boolean canAskAgain = true;
            for (String permission : denied) {
                if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    canAskAgain = false;
                    break;
                }
            }
            result.onDenied(canAskAgain);
        }

        private void remove() {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
