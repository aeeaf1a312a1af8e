/*
 * Builds the log-upload client and the service that wraps it, both as singletons in the Dagger
 * graph. provideLogClient combines a credential provider, a client configuration and the endpoint
 * constant into one LOGClient. provideLogService then receives that client together with a
 * Context, so the service can only be built once the client exists.
 */
package com.pelmemex.commonbase.di;

import android.content.Context;

import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.SLSLog;
import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.pelmemex.commonbase.constant.AliYunConstant;
import com.pelmemex.commonbase.service.AliYunLogService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AliYunLogModule {
    @Provides
    @Singleton
    public LOGClient provideLogClient(Context context) {

        // The key pair is taken as it stands from AliYunConstant, and nothing here reads it from
        // elsewhere.
        PlainTextAKSKCredentialProvider credentialProvider = new PlainTextAKSKCredentialProvider(AliYunConstant.AK,
                AliYunConstant.SK);
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15 * 1000); // connection timeout, 15s
        configuration.setSocketTimeout(15 * 1000); // socket timeout, 15s
        configuration.setMaxConcurrentRequest(5); // concurrent request number
        configuration.setMaxErrorRetry(2); // retry count
        // Caching matters because of the Wi-Fi-only policy below: logs written while off Wi-Fi are
        // kept locally instead of being sent.
        configuration.setCachable(true); // cache logs locally
        configuration.setConnectType(ClientConfiguration.NetworkPolicy.WIFI_ONLY);// can only send via Wi-Fi
        // This turns on the SDK's own logging globally, as a side effect of building the client,
        // and happens each time this method runs.
        SLSLog.enableLog();
        return new LOGClient(context, AliYunConstant.endpoint, credentialProvider, configuration);
    }

    @Singleton
    @Provides
    public AliYunLogService provideLogService(LOGClient client, Context context) {
        return new AliYunLogService(client, context);
    }
}
