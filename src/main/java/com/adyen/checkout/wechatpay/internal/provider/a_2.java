/*
 * Builds a WeChat Pay component from a checkout configuration, a saved-state handle and the
 * application. The locale and configuration values are gathered into frame data wrapped in a
 * holder. The holder is passed to the component along with a WeChat API instance, a saved-state
 * helper and the analytics manager stored at construction.
 */
package com.adyen.checkout.wechatpay.internal.provider;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.adyen.checkout.components.core.CheckoutConfiguration;
import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager;
import com.adyen.checkout.components.core.internal.g;
import com.adyen.checkout.components.core.internal.u;
import com.adyen.checkout.core.internal.util.LocaleProvider;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import component.WeChatPayComponent;

import params.ConfigurationSettings;
import params.FrameData;
import params.FrameDataHolder;

import provider.TranscriptDialogListener;

import support.ComponentSupport;

import java.util.List;
import java.util.Locale;

import kotlin.collections.z_2;

public final class a_2 implements TranscriptDialogListener {
    public static final List c = z_2.b("wechatpaySDK");
    public final AnalyticsManager a;
    public final List b;

    public a_2(AnalyticsManager analyticsDataRepository, LocaleProvider localeProvider) {
        this.a = analyticsDataRepository;
        this.b = z_2.b("sdk");
    }

    @Override
    public final WeChatPayComponent a(CheckoutConfiguration checkoutConfiguration, SavedStateHandle savedStateHandle, Application application) {
        // Calling getClass() on a null argument throws NullPointerException, which stops the build
        // before any work is done.
        checkoutConfiguration.getClass();
        application.getClass();
        Locale locale = LocaleProvider.a(application);
        String configValue = checkoutConfiguration.b;
        Locale configuredLocale = checkoutConfiguration.c;
        // An explicitly configured locale takes precedence; the application-derived locale applies
        // only when checkoutConfiguration.c is null. configValue goes into both the frame data and
        // its settings.
        FrameData frameData = new FrameData(configuredLocale == null ? locale : configuredLocale, checkoutConfiguration.a, configValue,
                new ConfigurationSettings(checkoutConfiguration.e, configValue), checkoutConfiguration.d);
        FrameDataHolder frameDataHolder = new FrameDataHolder(frameData);
        // Creates the API with no app ID and with signature checking enabled. The getClass() call
        // below fails fast on a null instance.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(application, (String) null, true);
        wxApi.getClass();
        ComponentSupport componentSupport = new ComponentSupport();
        u savedStateHelper = new u(savedStateHandle);
        return new WeChatPayComponent(new g(), savedStateHandle, frameDataHolder, wxApi, componentSupport, savedStateHelper, this.a);
    }
}
