package app.config6;

import envprovider.EnvironmentProvider;

import app.device.DeviceInfoHolder;
import app.environment.BuildType;
import app.environment.ConfigProvider;
import app.environment.EnvironmentNetworkBaseUrlsDomainModel;
import app.environment.Environment;
import app.environment.EnvironmentConfig;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BuildEnvironmentProvider implements EnvironmentProvider, ConfigProvider, DeviceInfoHolder {
    public final Lazy preferences;
    public final Lazy buildInfo;
    public final Lazy releaseChannel;


    public BuildEnvironmentProvider(Context context) {
        // Each value is created on its first getValue call, so the preferences are not opened
        // during construction.
        // ActionRunner case 14 (merged bucket, not built): the private preferences of that name.
        this.preferences = LazyKt.lazy(() -> context.getSharedPreferences("a78b7258-2d2b-4730-a07d-32484489b308", 0));
        this.buildInfo = LazyKt.lazy(new ConfigSupplier(this, 0));
        this.releaseChannel = LazyKt.lazy(new ConfigSupplier(this, 1));
    }

    @Override
    public Environment environment() {
        // This forces buildInfo to initialise, but its value is discarded.
        this.buildInfo.getValue();
        // The build type is fixed to release in this build.
        BuildType bd = BuildType.RELEASE;
        Environment result;
        // Since bd is always RELEASE, this yields PROD and the preferences are never read.
        switch (bd) {
            case RELEASE:
                result = Environment.PROD;
                break;
            default:
                // Only a stored 0 selects PROD. A missing key reads as 1 and gives PREPROD.
                result = ((SharedPreferences) this.preferences.getValue()).getInt("e69ea641-f3cc-4489-83f4-e382c0e648fb", 1) == 0 ? Environment.PROD : Environment.PREPROD;
                break;
        }
        return result;
    }

    // Returns the prod value for PROD and the other value for every other environment.
    public static String selectUrl(Environment env, String prod, String preprod) {
        switch (env) {
            case PROD:
                return prod;
            default:
                return preprod;
        }
    }

    // The base URLs of the environment, built on first use.
    @Override
    public EnvironmentNetworkBaseUrlsDomainModel baseUrls() {
        return (EnvironmentNetworkBaseUrlsDomainModel) this.releaseChannel.getValue();
    }

    // The build and OS details, read once.
    @Override
    public EnvironmentConfig getConfig() {
        return (EnvironmentConfig) this.buildInfo.getValue();
    }

    @Override
    public EnvironmentConfig observe() {
        return getConfig();
    }

}
