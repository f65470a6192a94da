/*
 * Builds a FragmentInjector from an AppComponent and an ApplicationModule gathered by a builder.
 * The outer class has no instances and serves only as the entry point to Builder.
 */
package app.component;

import app.di.ApplicationModule;

/**
 * The per-activity component: joins the application component with the activity's module and
 * builds the FragmentInjector the activity and its fragments inject through.
 */
public final class ActivityComponent {

    private ActivityComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws at once on null, so a null part fails at the setter rather than
            // in build.
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = dagger.internal.Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Both parts are required.
         */
        public FragmentInjector build() {
            // Checked in this order, so when both parts are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            // Each call makes a new FragmentInjector from the same two parts.
            return new FragmentInjector(appComponent, applicationModule);
        }
    }
}
