/*
 * A two-argument suspend block that turns a list of ComponentName references into ActivityItems
 * through the view model's activity list service. The result keeps the input order, and a
 * reference that fails to load or loads as null is dropped.
 */
package settings.ui;

import java.util.ArrayList;
import java.util.List;

import android.content.ComponentName;

import de.calrezo.activitylauncher.services.ActivityItem;
import de.calrezo.activitylauncher.ui.RecentsViewModel;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecentsViewModel $viewModel;
    public final List $activities;

    public ActivityFilterCoroutine(List list, RecentsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$activities = list;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A fresh instance bound to the new continuation shares the same list and view model.
        return new ActivityFilterCoroutine(this.$activities, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Casts the scope, builds a fresh instance and runs its body at once with Unit as the
        // resume value.
        return ((ActivityFilterCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the value this block was resumed with is a failure.
        ResultKt.throwOnFailure(object);
        ArrayList result = new ArrayList();
        for (ComponentName reference : (List<ComponentName>)this.$activities) {
            Object loaded;
            try {
                // A throwing load is caught and wrapped as a failure, so one bad reference does
                // not stop the loop. For example, three references where the second throws yield a
                // two-element list.
                loaded = this.$viewModel.activityListService.loadActivity(reference);
            }
            catch (Throwable throwable) {
                loaded = ResultKt.createFailure(throwable);
            }
            // Values of type Result.Failure are treated as missing and skipped, just like null.
            if (loaded instanceof Result.Failure) {
                loaded = null;
            }
            ActivityItem activity = (ActivityItem)loaded;
            if (activity == null) continue;
            result.add(activity);
        }
        return result;
    }
}
