/*
 * Supplies SurveyService by taking a SurveyServiceImpl from the settings provider and passing it
 * to AppModule.bindSettings, which returns the same object typed as the interface.
 */
package app.di;

import app.member.SurveyService;
import app.member.SurveyServiceImpl;

public final class SettingsBindingFactory implements javax.inject.Provider<SurveyService> {
    private final AppModule module;
    private final javax.inject.Provider<SurveyServiceImpl> settings;

    public SettingsBindingFactory(AppModule module, javax.inject.Provider<SurveyServiceImpl> settings) {
        this.module = module;
        this.settings = settings;
    }

    @Override
    public SurveyService get() {
        return provideSettings(module, settings.get());
    }

    public static SettingsBindingFactory create(AppModule module, javax.inject.Provider<SurveyServiceImpl> settings) {
        return new SettingsBindingFactory(module, settings);
    }

    public static SurveyService provideSettings(AppModule module, SurveyServiceImpl settings) {
        // bindSettings returns its argument, so this check fails only if settings.get() produced
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindSettings(settings));
    }
}
