/*
 * Pairs ResultTail, a BaseView adding no members, with ResultLink, an MvpPresenter typed to it.
 */
package unnamed

interface ResultGroup {

    interface ResultTail : BaseView {

    }

    interface ResultLink : MvpPresenter<ResultTail>
}
