/*
 * Supplies a transformer that moves an Observable's subscription and disposal to the io pool and
 * delivers its results on the Android main thread.
 */
package com.pelmemex.commonbase.constant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程调度：请求在io线程执行，结果回到主线程处理
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> compose() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn runs the upstream work on io, unsubscribeOn keeps disposal off the
                // main thread, and observeOn delivers onNext, onError and onComplete on the main
                // thread.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
