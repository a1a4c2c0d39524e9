/*
 * Supplies values on demand through a no-argument function whose result is picked by an integer
 * kind fixed at construction. Depending on kind, invoke returns Unit as a no-op, a navigation
 * route's serializer or descriptor, a shared state object, a map over character directionality
 * entries, a UTC date formatter, an analytics tracker wired to the SDK's upload pipeline or to a
 * fallback sink, or a Calendar with fixed fields. The map, formatter, tracker and calendar are
 * built anew on every call, so a caller wanting one shared instance must keep the first result.
 */
package app.async;

import com.google.android.gms.internal.measurement.K1_2;
import com.cyvinor.realtors.core.navigation.routes.BillingFreeTrialStartScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.BillingPaywallScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.BillingSubscriptionManageScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.CameraGuidelinesScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.ContactUsScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.DebugMenuScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.HomeScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.LoginScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.MyProfileScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.ReferralScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.SettingsScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.SplashScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.TutorialScreenRoute;
import com.cyvinor.realtors.core.navigation.routes.WelcomeScreenRoute;

import components.CollectionUtils;
import components.Collections2;

import analytics2.AnalyticsTracker;

import app.logging2.InternalCore;

import app.upload.CoreHandle;
import upload.EventCategory;

import app.upload2.UploadState;

import app.diagnostics.ui.LogsConfig;

import kotlinx.coroutines.Job;

import fallback.FallbackSink;

import handlers.UploadComponents;

import holders.CoroutineScopeHolder;

import logging.CoreLogger;

import presets.PresetRegistry;

import app.sampling.RandomSampler;

import sdk.SdkRegistry;

import app.upload2.EventSink;

import states.IdleState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class ConstantProvider implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default Calendar branch.
     */
    public final int kind;

    public ConstantProvider(int i) {
        this.kind = i;
    }

    /**
     * Both arguments are ignored; this constructor only fixes kind at 17, whose branch returns
     * Unit, so calling the result does nothing.
     */
    public ConstantProvider(CoroutineScopeHolder coroutineScopeHolder, Job scopeJob) {
        this.kind = 17;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the tracker branch assigns this, and only when the registered core is an
        // InternalCore.
        InternalCore core = null;
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            // Kinds 3 to 6 each return one route's serializer.
            case 3:
                return BillingFreeTrialStartScreenRoute.createSerializer();
            case 4:
                return BillingPaywallScreenRoute.createSerializer();
            case 5:
                return BillingSubscriptionManageScreenRoute.createSerializer();
            case 6:
                return CameraGuidelinesScreenRoute.createSerializer();
            // Kinds 7 to 16 return a route's descriptor rather than a serializer.
            case 7:
                return ContactUsScreenRoute.createDescriptor();
            case 8:
                return DebugMenuScreenRoute.createDescriptor();
            case 9:
                return HomeScreenRoute.createDescriptor();
            case 10:
                return LoginScreenRoute.createDescriptor();
            case 11:
                return MyProfileScreenRoute.createDescriptor();
            case 12:
                return ReferralScreenRoute.createDescriptor();
            case 13:
                return SettingsScreenRoute.createDescriptor();
            case 14:
                return SplashScreenRoute.createDescriptor();
            case 15:
                return TutorialScreenRoute.createDescriptor();
            case 16:
                return WelcomeScreenRoute.createDescriptor();
            case 17:
                return Unit.INSTANCE;
            case 18:
                return IdleState.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return PresetRegistry.shared.create();
            case 25:
                return Unit.INSTANCE;
            case 26:
                // Maps each directionality value to its enum entry.
                Iterable<CharDirectionality> entries = CharDirectionality.getEntries();
                // The capacity is derived from the entry count and then raised to at least 16, so
                // a computed 12 becomes 16 while 20 is kept.
                int capacity = Collections2.mapCapacity(CollectionUtils.collectionSizeOrDefault(entries, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap dest = new LinkedHashMap(capacity);
                for (Object obj : entries) {
                    dest.put(((CharDirectionality) obj).getValue(), obj);
                }
                return dest;
            case 27:
                // The pattern has no year and puts the day before the month; 'Z' is a quoted
                // literal, not a zone field, which is why the zone is forced to UTC next. SS
                // prints the full millisecond count with at least two digits, e.g. 5 ms as 05 and
                // 423 ms as 423.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM HH:mm:ss.SS'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat;
            case 28:
                // Any core that is not an InternalCore, or no core at all, leaves core null and
                // leads to the fallback branch.
                CoreHandle registered = SdkRegistry.defaultCore;
                if (registered instanceof InternalCore) {
                    core = (InternalCore) registered;
                }
                LogsConfig config = core == null ? null : core.getLogsConfig();
                UploadState uploadState = core == null ? null : core.uploads;
                EventSink sink;
                // Core, its logs config and its upload state must all be present to build the real
                // sink; if any one is missing, the fallback path is taken.
                if (core != null && config != null && uploadState != null) {
                    sink = new UploadComponents(config.loggerName, new K1_2(config.options, 12), core, uploadState.dataWriter, new RandomSampler(1.0f));
                } else {
                    // Without an initialized SDK the logger falls back to a sink that sends nothing.
                    CoreLogger.instance.log(5, EventCategory.USER, "You're trying to create a Logger instance, but the SDK was not yet initialized. This Logger will not be able to send any messages. Please initialize the Datadog SDK first before creating a new Logger instance.\nPlease add the following code in your application's onCreate() method:\nval credentials = Credentials(\"<CLIENT_TOKEN>\", \"<ENVIRONMENT>\", \"<VARIANT>\", \"<APPLICATION_ID>\")\nDatadog.initialize(context, credentials, configuration, trackingConsent);", null);
                    // A tracker is still returned here, so callers always get an AnalyticsTracker
                    // and only its sink differs.
                    sink = new FallbackSink(13);
                }
                return new AnalyticsTracker(sink);
            default:
                // Calendar.getInstance starts from the current moment; set then overwrites year,
                // month and day but keeps the time of day, and its month argument is zero-based.
                Calendar calendar = Calendar.getInstance();
                calendar.set(2024, 4, 2);
                return calendar;
        }
    }
}
