/*
 * Supplies PatientRecordService by taking a PatientRecordServiceImpl from the claims provider and
 * handing it to AppModule.bindClaims. That method returns the same object, now typed as the
 * interface.
 */
package app.di;

import app.member.PatientRecordService;
import app.member.PatientRecordServiceImpl;

public final class ClaimsBindingFactory implements javax.inject.Provider<PatientRecordService> {
    private final AppModule module;
    private final javax.inject.Provider<PatientRecordServiceImpl> claims;

    public ClaimsBindingFactory(AppModule module, javax.inject.Provider<PatientRecordServiceImpl> claims) {
        this.module = module;
        this.claims = claims;
    }

    @Override
    public PatientRecordService get() {
        return provideClaims(module, claims.get());
    }

    /**
     * Builds the same factory as the constructor, from the module and the implementation provider.
     */
    public static ClaimsBindingFactory create(AppModule module, javax.inject.Provider<PatientRecordServiceImpl> claims) {
        return new ClaimsBindingFactory(module, claims);
    }

    public static PatientRecordService provideClaims(AppModule module, PatientRecordServiceImpl claims) {
        // Because bindClaims returns its argument, this null check fails only if claims.get()
        // produced null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindClaims(claims));
    }
}
