package settings.ui;

import java.util.List;

import de.calrezo.activitylauncher.ui.RecentsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * RecentsViewModel's loading (launched on the IO dispatcher): reads the recent components, loads them
 * on the IO dispatcher through ActivityFilterCoroutine and publishes the activities that still load.
 */
public final class LoadActivitiesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsViewModel viewModel;
    public int label;

    public LoadActivitiesCoroutine(RecentsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope value is not kept. Only the view model carries over.
        return new LoadActivitiesCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadActivitiesCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object loaded;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(object);
                // Newest first; the filter keeps this order.
                List recents = this.viewModel.recentActivitiesService.getRecentActivities();
                this.label = 1;
                loaded = BuildersKt.withContext(Dispatchers.getIO(), new ActivityFilterCoroutine(recents, this.viewModel, null), this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                break;
            }
            case 1: {
                // Resumed with the filter's result once the IO work is done.
                ResultKt.throwOnFailure(object);
                loaded = object;
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.activityFlow.setValue((List) loaded);
        return Unit.INSTANCE;
    }
}
