/*
 * A continuation object for RecentActivitiesFragment.fetch. It keeps the resume result and a
 * label, with fields L$0 to L$3 holding values across a suspension. Resuming re-enters fetch with
 * this object.
 */
package settings.ui;

import services.ActivityModel;

public final class FetchContinuation extends u4.c_2 {
    public String L$0;
    public Object L$1;
    public Object L$2;
    public ActivityModel L$3;
    public int label;
    public Object result;
    public final RecentActivitiesFragment fragment;

    public FetchContinuation(RecentActivitiesFragment recentActivitiesFragment, u4.c_2 continuation) {
        super(continuation);
        this.fragment = recentActivitiesFragment;
    }

    @Override
    public final Object l(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entering fetch, keeping the state bits already
        // stored.
        this.label |= Integer.MIN_VALUE;
        return RecentActivitiesFragment.fetch(this.fragment, null, this);
    }
}
