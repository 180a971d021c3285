/*
 * Pairs EventTail, a BaseView adding no members, with EventLink, an MvpPresenter typed to it.
 */
package unnamed

interface EventGroup {

    interface EventTail : BaseView {

    }

    interface EventLink : MvpPresenter<EventTail>
}
