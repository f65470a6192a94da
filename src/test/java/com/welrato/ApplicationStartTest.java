/*
 * Checks that the Application Robolectric creates from the manifest holds a component, and that
 * its injected fields are the very objects that component supplies.
 */
package com.welrato;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application starts with its real component and is injected by it. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationIsInjectedFromItsComponent() {
        IEHPApplication app = (IEHPApplication) RuntimeEnvironment.getApplication();

        assertNotNull(app.getComponent());
        assertNotNull(app.mDataManager);
        // assertSame compares identity, so a separately built but equal instance would fail.
        assertSame(app.getComponent().getApiService(), app.mDataManager);
        assertSame(app.getComponent().getFirebaseAnalytics(), app.mFirebaseAnalytics);
        assertSame(app, IEHPApplication.getInstance());
    }
}
