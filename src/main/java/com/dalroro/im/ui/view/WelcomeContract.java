/*
 * Welcome-screen contract whose view adds nothing to BaseView, while the presenter loads all,
 * secondary and selected destinations.
 */
package com.dalroro.im.ui.view;

import com.dalroro.im.base.BasePresenter;
import com.dalroro.im.base.BaseView;

public interface WelcomeContract {
    interface View extends BaseView<Presenter> {}
    interface Presenter extends BasePresenter{
        void loadAllDestination();
        void loadSecondaryDestination(String regionId);
        void loadSelectDestination();
    }
}
