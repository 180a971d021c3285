/*
 * Pairs RequestTail, a BaseView adding no members, with RequestLink, an MvpPresenter typed to it.
 */
package unnamed

interface RequestGroup {

    interface RequestTail : BaseView {

    }

    interface RequestLink : MvpPresenter<RequestTail>
}
