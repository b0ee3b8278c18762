/*
 * Background job for the icon picker. run fills the injected IconListAdapter with names and
 * returns that same adapter, matching the IconListAdapter the listener gets in
 * IconPickerDialogFragment.
 */
package de.calrezo.activitylauncher.ui

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/** Fills the icon picker's adapter with the installed icons in the background. */
class IconListAsyncProvider @AssistedInject constructor(
    context: Context,
    private val adapter: IconListAdapter,
    @Assisted listener: AsyncProvider.Listener<IconListAdapter>,
) : AsyncProvider<IconListAdapter>(listener) {
    /**
     * Callers supply only the listener.
     */
    @AssistedFactory
    interface IconListAsyncProviderFactory {
        fun create(listener: AsyncProvider.Listener<IconListAdapter>): IconListAsyncProvider
    }

    override fun run(): IconListAdapter {
        adapter.loadIcons()
        return adapter
    }
}
