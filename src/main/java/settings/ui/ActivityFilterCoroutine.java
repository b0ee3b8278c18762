package settings.ui;

import java.util.ArrayList;
import java.util.List;

import services.ActivityModel;
import services.ActivityReference;

/**
 * Loads each referenced activity and keeps only the ones that load.
 */
public final class ActivityFilterCoroutine extends u4.h_2 implements A4.p_2 {

    public final ActivityViewModel $activityFilter;
    public final List $activities;
    public Object p$_0;

    public ActivityFilterCoroutine(List list, ActivityViewModel activityViewModel, s4.d continuation) {
        super(2, continuation);
        this.$activities = list;
        this.$activityFilter = activityViewModel;
    }

    @Override
    public final s4.d c(Object object, s4.d continuation) {
        ActivityFilterCoroutine coroutine = new ActivityFilterCoroutine(this.$activities, this.$activityFilter, continuation);
        coroutine.p$_0 = object;
        return coroutine;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((ActivityFilterCoroutine)this.c((K4.u_2)scope, (s4.d)completion)).l(q4.j_2.a);
    }

    @Override
    public final Object l(Object object) {
        S1.a_2.E(object);
        K4.u_2 scope = (K4.u_2)this.p$_0;
        Iterable iterable = this.$activities;
        ActivityViewModel activityViewModel = this.$activityFilter;
        ArrayList result = new ArrayList();
        for (ActivityReference reference : (Iterable<ActivityReference>)iterable) {
            Object loaded;
            // Any Throwable from a single load is caught here, so one failing reference does not
            // end the loop.
            try {
                loaded = activityViewModel.activityListService.loadActivity(reference.key);
            }
            catch (Throwable throwable) {
                loaded = S1.a_2.k(throwable);
            }
            // Values of type q4.f_2 are treated as missing and skipped, just like null.
            if (loaded instanceof q4.f_2) {
                loaded = null;
            }
            ActivityModel activity = (ActivityModel)loaded;
            if (activity == null) continue;
            result.add(activity);
        }
        // Keeps input order. The result can be shorter than the input, and empty input gives an
        // empty list.
        return result;
    }
}
