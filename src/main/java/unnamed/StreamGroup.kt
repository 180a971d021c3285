/*
 * Pairs StreamTail, a BaseView adding no members, with StreamLink, an MvpPresenter typed to it.
 */
package unnamed

interface StreamGroup {

    interface StreamTail : BaseView {
    }

    interface StreamLink : MvpPresenter<StreamTail>
}
