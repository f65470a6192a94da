/*
 * Two outcomes the splash presenter can hand to its view.
 */
package app.splash;

import com.welrato.ui.base.BaseView;

public interface SplashView extends BaseView {
    void navigateNext();
    void showUpdatePrompt();
}
