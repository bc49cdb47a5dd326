/*
 * Lives in EventBus's own package so it can reach the package-private invokeSubscriber. The queued
 * node is emptied before delivery, so it stops holding the event and subscription.
 */
package org.greenrobot.eventbus;

import unnamed.QueueNode;

/**
 * EventBus keeps the delivery of a queued post package-private (invokeSubscriber); the app's copy of
 * its async poster (unnamed.TaskRunnable kind 5, with its queue in TypedHolder kind 18) delivers here.
 */
public final class PostDelivery {
    private PostDelivery() {
    }

    /** Calls the post's subscriber with its event, unless that subscriber was unregistered meanwhile. */
    public static void invokeSubscriber(EventBus eventBus, QueueNode post) {
        Subscription subscription = (Subscription) post.subscription;
        Object event = post.event;
        // The node's fields are cleared before the call, so the references are released even if
        // the subscriber throws.
        post.event = null;
        post.subscription = null;
        post.next = null;
        // A subscription that is no longer active has its event dropped silently, and nothing else
        // is notified.
        if (subscription.active) {
            eventBus.invokeSubscriber(subscription, event);
        }
    }
}
