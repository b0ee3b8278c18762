package settings.ui;

import activitylauncher.ActivityRepository;
import services.RecentActivitiesService;

public final class ActivityViewModel extends androidx.lifecycle.Y {
    public final N4.s_2 activityFlow;
    public final RecentActivitiesService recentActivitiesService;
    public final ActivityRepository activityListService;
    public final B1.f_2 activityPager;

    public ActivityViewModel(RecentActivitiesService recentActivitiesService, ActivityRepository activityListService) {
        B4.i_2.e("recentActivitiesService", recentActivitiesService);
        B4.i_2.e("activityListService", activityListService);
        super();
        this.recentActivitiesService = recentActivitiesService;
        this.activityListService = activityListService;
        // The flow must exist before the pager wraps it.
        activityFlow = N4.p_2.a(r4.o_2.l);
        activityPager = new B1.f_2(this.activityFlow, 10);
        // Loading starts inside the constructor, so every field the coroutine reads must be
        // assigned above this line.
        K4.w_2.k(androidx.lifecycle.S_2.g(this), null, new LoadActivitiesCoroutine(this, null), 3);
    }
}
