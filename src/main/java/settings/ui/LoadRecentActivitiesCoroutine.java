/*
 * A two-argument suspend block tied to a RecentActivitiesFragment. Invoking it builds a fresh
 * instance for the given continuation and runs its body, which returns the result of the
 * fragment's source queried with the fragment's key.
 */
package settings.ui;

public final class LoadRecentActivitiesCoroutine extends u4.h_2 implements A4.p_2 {
    public final RecentActivitiesFragment fragment;

    public LoadRecentActivitiesCoroutine(RecentActivitiesFragment recentActivitiesFragment, s4.d continuation) {
        super(2, continuation);
        this.fragment = recentActivitiesFragment;
    }

    @Override
    public final s4.d c(Object object, s4.d continuation) {
        return new LoadRecentActivitiesCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((LoadRecentActivitiesCoroutine)this.c((K4.u_2)scope, (s4.d)completion)).l(q4.j_2.a);
    }

    @Override
    public final Object l(Object object) {
        // The incoming resume value is passed to S1.a_2.E before the lookup.
        S1.a_2.E(object);
        return this.fragment.source.a(this.fragment.key);
    }
}
