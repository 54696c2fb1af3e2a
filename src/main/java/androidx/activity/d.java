/*
 * Slider step for Dashboard (kind 23), posted every PERIOD_MS: shows the next poster page and
 * wraps to the first after the last.
 */
package androidx.activity;

import com.ixtador.satta_matka.activity.Dashboard;

public final class d implements Runnable {
    public final int kind;
    public final Dashboard dashboard;

    public d(int kind, Dashboard dashboard) {
        this.kind = kind;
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
