/*
 * Contract for action-bar search: the searching flag, the query text, and a text-change callback.
 */
package de.calrezo.activitylauncher.ui

interface ActionBarSearch {
    var isSearching: Boolean
    var actionBarSearchText: String

    var onActionBarSearchListener: (String) -> Unit
}
