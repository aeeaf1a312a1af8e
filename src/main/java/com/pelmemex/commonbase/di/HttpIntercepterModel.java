/*
 * Supplies a single HttpInterceptor built on top of the log service, so HTTP traffic handled by it
 * can reach the log pipeline.
 */
package com.pelmemex.commonbase.di;

import com.pelmemex.commonbase.service.AliYunLogService;
import com.pelmemex.commonbase.utils.HttpInterceptor;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class HttpIntercepterModel {

    @Provides
    @Singleton
    public HttpInterceptor provideHttpInterceptor(AliYunLogService logService) {
        return new HttpInterceptor(logService);
    }

}
