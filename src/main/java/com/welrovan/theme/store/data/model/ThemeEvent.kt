package com.welrovan.theme.store.data.model

import unnamed.ThemeData

/** What the store posts on ThemeEvents.refreshEvent for its pages to reload. */
sealed class ThemeEvent {
    /** A theme was downloaded and unpacked. */
    class Downloaded(val theme: ThemeData) : ThemeEvent()
}
