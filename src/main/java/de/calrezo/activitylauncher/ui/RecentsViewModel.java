package de.calrezo.activitylauncher.ui;

import de.calrezo.activitylauncher.services.ActivityItem;
import de.calrezo.activitylauncher.services.ActivityListService;
import de.calrezo.activitylauncher.services.RecentActivitiesService;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import settings.ui.LoadActivitiesCoroutine;

public final class RecentsViewModel extends ViewModel {
    public final MutableStateFlow<List<ActivityItem>> activityFlow;
    public final RecentActivitiesService recentActivitiesService;
    public final ActivityListService activityListService;
    public final StateFlow<List<ActivityItem>> activityPager;

    public RecentsViewModel(RecentActivitiesService recentActivitiesService, ActivityListService activityListService) {
        super();
        this.recentActivitiesService = recentActivitiesService;
        this.activityListService = activityListService;
        // The flow must exist before the pager wraps it.
        activityFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        activityPager = FlowKt.asStateFlow(this.activityFlow);
        // Loading starts inside the constructor, so every field the coroutine reads must be
        // assigned above this line.
        // On the IO dispatcher: reading the recents asks the PackageManager about each of them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadActivitiesCoroutine(this, null));
    }

    private boolean viewShown;

    /**
     * The view model outlives the fragment's view (details on top, another tab): each view after the
     * first loads again, so that launches since the constructor's load show.
     */
    public void reloadForNewView() {
        if (viewShown) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadActivitiesCoroutine(this, null));
        }
        viewShown = true;
    }
}
