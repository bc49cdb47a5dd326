package com.welrovan.auto.wallpaper.room;

import androidx.room.InvalidationTracker;

import java.util.Set;

// Invalidates the owning live data whenever the sources table changes
class SourceDao_Impl$6$1 extends InvalidationTracker.Observer {
    public final SourceDao_Impl$6 owner;

    /**
     * Listens to the "sources" table plus any other tables passed in, and reports changes on all
     * of them.
     */
    public SourceDao_Impl$6$1(SourceDao_Impl$6 owner, String... tables) {
        super("sources", tables);
        this.owner = owner;
    }

    @Override
    public final void onInvalidated(Set tables) {
        owner.invalidate();
    }
}
