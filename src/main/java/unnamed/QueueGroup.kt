/*
 * Pairs QueueTail, a BaseView adding no members, with QueueLink, an MvpPresenter typed to it.
 */
package unnamed

interface QueueGroup {

    interface QueueTail : BaseView {

    }

    interface QueueLink : MvpPresenter<QueueTail>
}
