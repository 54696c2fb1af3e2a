/*
 * Slider step for Dashboard, posted every PERIOD_MS: shows the next poster page and wraps to the
 * first after the last.
 */
package com.ixtador.satta_matka.activity;

public final class SliderStep implements Runnable {
    public final Dashboard dashboard;

    public SliderStep(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void run() {
        if (dashboard.currentPage == dashboard.posterImages.length) {
            dashboard.currentPage = 0;
        }
        dashboard.viewPager.setCurrentItem(dashboard.currentPage++, true);
    }
}
