// Stand-in for Facebook's app-event logger: records purchases in the device log instead of sending them.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public final class AppEventsLogger {
    public final String packageName;

    private AppEventsLogger(Context context) {
        this.packageName = context.getPackageName();
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Log.i("AppEventsLogger", packageName + " purchase " + purchaseAmount.toPlainString() + " " + currency.getCurrencyCode());
    }
}
