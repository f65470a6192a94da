package app.di;

import app.member.PatientRecordService;
import app.member.PatientRecordServiceImpl;

/**
 * Exposes PatientRecordServiceImpl as PatientRecordService through AppModule.bindClaims. That
 * method returns its argument, so the implementation instance is handed out as is.
 */
public final class ClaimsBindingFactory implements w9.a_2<PatientRecordService> {
    private final AppModule module;
    private final w9.a_2<PatientRecordServiceImpl> claims;

    public ClaimsBindingFactory(AppModule module, w9.a_2<PatientRecordServiceImpl> claims) {
        this.module = module;
        this.claims = claims;
    }

    @Override
    public PatientRecordService get() {
        return provideClaims(module, claims.get());
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static ClaimsBindingFactory create(AppModule module, w9.a_2<PatientRecordServiceImpl> claims) {
        return new ClaimsBindingFactory(module, claims);
    }

    public static PatientRecordService provideClaims(AppModule module, PatientRecordServiceImpl claims) {
        return v9.b_2.d(module.bindClaims(claims));
    }
}
